package l0;

/**
 * R8-merged top-level members (the app's members here): e keeps the address bar's search icon once
 * built, h draws a small toolbar button (the browser's back, forward and reload).
 */
public final class c_2 {
    /** The Filled.Search icon, built on first use (SearchBarContent). */
    public static h0.f_2 e;

    private c_2() {
    }

    /** A small outlined button with a text label (an arrow, a symbol); disabled when not enabled. */
    public static void h(String label, boolean enabled, D2.a_2 onClick, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1725302315);
        J.r0_2.j(onClick, null, enabled, D.e_2.a(10), null, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    J.D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, composer, 805306368, 506);
        composer.endRestartGroup().updateScope(new com.evvirel.mvp.android.ComposableContentWrapper(label, enabled, onClick, changed, 0));
    }

    /** coerceIn(value, min, max) for ints (R8 merged the library's top-level function here). */
    public static int A(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceAtLeast(value, min) for longs. */
    public static long w(long value, long min) {
        return Math.max(min, value);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float z(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
