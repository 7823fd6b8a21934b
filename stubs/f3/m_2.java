// Stand-in for okhttp3.EventListener under the minified name f3.m_2: each real event hands on to its minified name.
package f3;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;

// R8 named the overridden events a..j in alphabetical order of their real names.
public abstract class m_2 extends EventListener {
    // okhttp reports events for its RealCall and RealConnection, the types R8 gave these parameters.
    @Override
    public final void callEnd(Call call) {
        // A Call or Connection other than okhttp's RealCall or RealConnection throws
        // ClassCastException here and in the events below, where EventListener accepts any Call.
        a((RealCall) call);
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        b((RealCall) call, ioe);
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        c((RealCall) call, inetSocketAddress, proxy, protocol);
    }

    // R8 dropped the protocol argument, which no override read.
    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol,
                                    IOException ioe) {
        d((RealCall) call, inetSocketAddress, proxy, ioe);
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        e((RealCall) call, inetSocketAddress, proxy);
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        f((RealCall) call, (RealConnection) connection);
    }

    @Override
    public final void requestHeadersStart(Call call) {
        g((RealCall) call);
    }

    @Override
    public final void responseHeadersStart(Call call) {
        h((RealCall) call);
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        i((RealCall) call, handshake);
    }

    @Override
    public final void secureConnectStart(Call call) {
        j((RealCall) call);
    }

    public void a(RealCall call) {
    }

    public void b(RealCall call, IOException ioe) {
    }

    public void c(RealCall call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
    }

    public void d(RealCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
    }

    public void e(RealCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void f(RealCall call, RealConnection connection) {
    }

    public void g(RealCall call) {
    }

    public void h(RealCall call) {
    }

    public void i(RealCall call, Handshake handshake) {
    }

    public void j(RealCall call) {
    }
}
