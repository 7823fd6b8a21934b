// Stand-in for the R8-merged androidx.compose.foundation.layout PaddingKt under the minified name b_2: e/f/g/h/i = the padding modifiers as called (dp as float; int literals widen).
package androidx.compose.foundation.layout;

import compose.Modifiers;

public final class b_2 {
    private b_2() {
    }

    /** padding(paddingValues) */
    public static ui.Modifier e(X.o_2 modifier, Object paddingValues) {
        return Modifiers.element(modifier, "padding", paddingValues);
    }

    /** padding(all) */
    public static ui.Modifier f(X.o_2 modifier, float all) {
        return Modifiers.element(modifier, "padding", all);
    }

    /** padding(all) with an Int literal (a Kotlin caller) */
    public static ui.Modifier f(X.o_2 modifier, int all) {
        return f(modifier, (float) all);
    }

    /** padding(horizontal, vertical) */
    public static ui.Modifier g(X.o_2 modifier, float horizontal, float vertical) {
        return Modifiers.element(modifier, "padding", horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask): a set mask bit leaves that argument at 0. */
    public static ui.Modifier h(X.o_2 modifier, float horizontal, float vertical, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** padding$default(start, top, end, bottom, mask): a set mask bit leaves that argument at 0. */
    public static ui.Modifier i(X.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.element(modifier, "padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** A modifier of the OutlinedTextField's container (compile-only: a library case of ScreenContent calls it). */
    public static ui.Modifier j(X.o_2 modifier) {
        return compose.Modifiers.then(modifier, X.l_2.b);
    }

    /** PaddingValues.calculateEndPadding(layoutDirection) (compile-only). */
    public static float b(y.J_2 padding, M0.l_2 layoutDirection) {
        // layoutDirection is ignored; Compose's PaddingValues(start, top, end, bottom) gives start
        // here in right-to-left layouts.
        return padding instanceof layout.PaddingValues ? ((layout.PaddingValues) padding).end : 0f;
    }

    /** PaddingValues.calculateStartPadding(layoutDirection) (compile-only). */
    public static float c(y.J_2 padding, M0.l_2 layoutDirection) {
        // layoutDirection is ignored, unlike Compose, which swaps start and end in right-to-left
        // layouts.
        return padding instanceof layout.PaddingValues ? ((layout.PaddingValues) padding).start : 0f;
    }
}
