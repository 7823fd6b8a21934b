package events;

import com.evvirel.mvp.android.proxy.ProxyTransport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.internal.connection.RealCall;

/**
 * The OkHttp event listeners of a transport's client in debug builds (an R8-merged factory; case 2 is the
 * WebSocket transport's): each connection step is logged.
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
        final ProxyTransport transport = (ProxyTransport) this.owner;
        return new f3.m_2() {
            @Override
            public void e(RealCall call, InetSocketAddress address, Proxy proxy) {
                ProxyTransport.logMessage(transport, "transport connect start address=" + address);
            }

            @Override
            public void c(RealCall call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
                ProxyTransport.logMessage(transport, "transport connect end address=" + address + " protocol=" + protocol);
            }

            @Override
            public void d(RealCall call, InetSocketAddress address, Proxy proxy, IOException error) {
                ProxyTransport.logMessage(transport, "transport connect failed address=" + address + " reason=" + error.getMessage());
            }

            @Override
            public void b(RealCall call, IOException error) {
                ProxyTransport.logMessage(transport, "transport call failed reason=" + error.getMessage());
            }
        };
    }
}
