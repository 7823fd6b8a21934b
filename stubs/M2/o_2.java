// Stand-in for kotlin.text.StringsKt (number conversions) under the minified name M2.o_2: extends M2.p_2; W0 = toLongOrNull.
package M2;

import kotlin.text.StringsKt;

public final class o_2 extends p_2 {
    private o_2() {
    }

    public static Long W0(String string) {
        return StringsKt.toLongOrNull(string);
    }
}
