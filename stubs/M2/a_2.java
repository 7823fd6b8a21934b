// Stand-in for kotlin.text.Charsets under the minified name M2.a_2: a is the real Charsets.UTF_8.
package M2;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class a_2 {
    public static final Charset a = Charsets.UTF_8;

    protected a_2() {
    }
}
