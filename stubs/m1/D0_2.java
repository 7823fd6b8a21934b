// Stand-in for the R8-merged class m1.D0_2; here its static Kotlin member g = ComparisonsKt.compareValues. Its Compose/emoji2 members come with those stand-ins.
package m1;

import kotlin.comparisons.ComparisonsKt;

public final class D0_2 {
    private D0_2() {
    }

    public static <T extends Comparable<?>> int g(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
