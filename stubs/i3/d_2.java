// Stand-in for okio.ByteString.Companion under the minified name i3.d_2: f = encodeUtf8.
package i3;

import okio.ByteString;

public class d_2 {
    protected d_2() {
    }

    public static ByteString f(String text) {
        return ByteString.encodeUtf8(text);
    }
}
