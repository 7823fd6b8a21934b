package events;

import com.evvirel.mvp.android.proxy.ProxyTransport;
import com.evvirel.mvp.android.proxy.TransportEventLogger;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * The OkHttp event listeners of a transport's client in debug builds (an R8-merged factory; case 2 is the
 * WebSocket transport's, TransportEventLogger): each connection step is logged.
 */
public final class TransportEventListenerFactory implements EventListener.Factory {
    public final int caseIndex;
    public final Object owner;

    public TransportEventListenerFactory(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public EventListener create(Call call) {
        // A new logger for every call, whatever caseIndex holds; an owner that is not a
        // ProxyTransport makes the cast throw.
        return new TransportEventLogger((ProxyTransport) this.owner);
    }
}
