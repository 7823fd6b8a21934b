// Stand-in for kotlin.text.StringsKt under the invented name text.TextBlocks: extends M2.p_2; trimIndent hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class TextBlocks extends M2.p_2 {
    private TextBlocks() {
    }

    public static String trimIndent(String string) {
        return StringsKt.trimIndent(string);
    }
}
