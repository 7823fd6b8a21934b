package common;

import com.evvirel.mvp.android.proxy.ProxyTransport;

/**
 * The send hooks of the transports' CamouflageScheduler (an R8 lambda group; the case picks the transport):
 * 22 sends one data envelope as a binary WebSocket message of a ProxyTransport.
 */
public final class SchedulerHook extends E2.Lambda implements D2.Function1 {
    public final int caseIndex;
    public final Object owner;

    public SchedulerHook(int caseIndex, Object owner) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object envelope) {
        switch (this.caseIndex) {
            case 22: {
                okhttp3.WebSocket socket = ((ProxyTransport) this.owner).webSocket;
                // Gives false, not an exception, when no WebSocket is set; otherwise gives the
                // result of OkHttp's send.
                return socket != null && socket.send(okio.ByteString.of((byte[]) envelope));
            }
            default:
                // Any case other than 22 has no send hook and fails at once.
                throw new IllegalStateException("no send hook " + this.caseIndex);
        }
    }
}
