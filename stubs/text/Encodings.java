// Stand-in for kotlin.text.Charsets under the invented name text.Encodings: extends M2.a_2 and adds DEFAULT, the real Charsets.UTF_8.
package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings extends M2.a_2 {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private Encodings() {
    }
}
