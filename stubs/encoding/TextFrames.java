// Stand-in for okio.ByteString.Companion under the invented name encoding.TextFrames: extends i3.d_2 and adds encode = encodeUtf8.
package encoding;

import okio.ByteString;

public final class TextFrames extends i3.d_2 {
    private TextFrames() {
    }

    public static ByteString encode(String text) {
        return ByteString.encodeUtf8(text);
    }
}
