// Stand-in for the androidx.compose.runtime top-level functions under the readable name runtime.ComposerHelpers: hands on to L.q_2.
package runtime;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void invalidApplier() {
        L.q_2.G();
    }

    /** Updater.set outline, arguments as used: (setter, composer, value). */
    public static void set(Object setter, Composer composer, Object value) {
        L.q_2.S(setter, composer, value);
    }
}
