// Stand-in for the R8-merged class m1.D0_2; here its static Kotlin member g = ComparisonsKt.compareValues and the Compose s = painterResource. Its emoji2 members come with those stand-ins.
package m1;

import kotlin.comparisons.ComparisonsKt;

public final class D0_2 {
    private D0_2() {
    }

    public static <T extends Comparable<?>> int g(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** painterResource(composer) (R8 folded the resource id away): a named Painter. */
    public static g0.b_2 s(runtime.Composer composer) {
        return new g0.b_2("painterResource");
    }

    /** EmojiCompat loader callback onFailed (compile-only: BackgroundTask's emoji case calls it). */
    public void p(Throwable throwable) {
    }
}
