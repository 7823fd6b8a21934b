// Stand-in for the androidx.compose.runtime top-level functions under the readable name runtime.ComposerKt: hands on to L.q_2.
package runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** invalidApplier(): always throws. */
    public static void composeRuntimeError() {
        L.q_2.G();
    }

    /** Updater.set outline, arguments as used: (setter, composer, value). */
    public static void set(Object setter, Composer composer, Object value) {
        L.q_2.S(setter, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return L.q_2.T(flags);
    }
}
