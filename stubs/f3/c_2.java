// Stand-in for okhttp3.WebSocketListener (plus R8's merged static g = MediaType.get) under the minified name f3.c_2.
package f3;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okio.ByteString;

// Each real callback hands on to its minified name, which the tree's listeners override.
public abstract class c_2 extends WebSocketListener {
    public static MediaType g(String mediaType) {
        return MediaType.get(mediaType);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        o(webSocket, response);
    }

    // okhttp delivers messages from its RealWebSocket, the type R8 gave these parameters.
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        try {
            // WebSocketListener accepts any WebSocket; here a socket that is not a RealWebSocket
            // fails this cast with ClassCastException.
            m(text, (RealWebSocket) webSocket);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        n((RealWebSocket) webSocket, bytes);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        k(webSocket, code, reason);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        j(webSocket, code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        l(webSocket, t, response);
    }

    public void o(WebSocket webSocket, Response response) {
    }

    // onMessage(WebSocket, String), parameters in R8's order (text, webSocket).
    // May throw what parsing the message throws (org.json's checked JSONException); onMessage rethrows it unchecked.
    public void m(String text, RealWebSocket webSocket) throws Exception {
    }

    public void n(RealWebSocket webSocket, ByteString bytes) {
    }

    public void k(WebSocket webSocket, int code, String reason) {
    }

    public void j(WebSocket webSocket, int code, String reason) {
    }

    public void l(WebSocket webSocket, Throwable t, Response response) {
    }
}
