package l0;

import com.evvirel.mvp.android.AuthPresenter;
import com.evvirel.mvp.android.BrowserUiState;
import com.evvirel.mvp.android.HideAndRefreshBlock;
import com.evvirel.mvp.android.LanguageOptionLabel;
import com.evvirel.mvp.android.LanguageSelectAction;
import com.evvirel.mvp.android.TabLayoutBlock;

/**
 * R8-merged top-level members (the app's members here): g is the v1 browser's screen, a its menu, d
 * the menu's button, e keeps the address bar's search icon once built, h draws a small toolbar
 * button (the browser's back, forward and reload).
 */
public final class c_2 {
    /** The Filled.Search icon, built on first use (SearchBarContent). */
    public static h0.f_2 e;

    private c_2() {
    }

    /**
     * MainActivity's screen: a Scaffold whose content (TabLayoutBlock) shows the screen for the
     * state's route. onLanguage is the activity's applyLanguage.
     */
    public static void g(BrowserUiState state, AuthPresenter presenter, E.u0 onLanguage, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1183516203);
        T.a_2 content = T.f_2.b(composer, 1468745433, new TabLayoutBlock(state, presenter, onLanguage));
        androidx.compose.material3.ScaffoldKt.Scaffold(androidx.compose.foundation.layout.c_2.b, null, null, null, null, 0, 0L, 0L,
                null, content, composer, 805306374, 510);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope reruns g with the arguments of this call and bit 0 of changed set.
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                g(state, presenter, onLanguage, (L.p_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The browser's menu, shown while expanded: the dark and light themes, the Russian and English
     * languages (the current ones marked, LanguageOptionLabel) and sign out. Each choice closes it.
     */
    public static void a(boolean expanded, BrowserUiState state, D2.a_2 onDismiss, E.u0 onTheme, E.u0 onLanguage,
            HideAndRefreshBlock onSignOut, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1027352946);
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenu(expanded, onDismiss, null, 0L, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    // Variants 0 and 1 are the themes and 2 and 3 the languages. Keys 1914236930
                    // to 1914236933 keep the four labels apart.
                    for (int variant = 0; variant < 4; variant++) {
                        T.a_2 label = T.f_2.b(composer, 1914236930 + variant, new LanguageOptionLabel(state, variant));
                        // Theme items call onTheme and language items call onLanguage.
                        // LanguageSelectAction also gets onDismiss and the variant.
                        D2.c_2 choose = variant < 2 ? onTheme : onLanguage;
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(label,
                                new LanguageSelectAction(choose, onDismiss, variant), null, null, null, false, null, null, null,
                                composer, 0, 508);
                    }
                    String signOut = n1.h_2.p(com.evvirel.mvp.android.R.string.sign_out, composer);
                    androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                                J.D2_2.b(signOut, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 0, 0, 131070);
                                return kotlin.Unit.INSTANCE;
                            }, onSignOut, null, null, null, false, null, null, null, composer, 0, 508);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 60);
        composer.endRestartGroup();
    }

    /** The menu's button (⋮): opens and closes the menu. */
    public static void d(D2.a_2 onToggle, L.p_2 composer, int changed) {
        // The menu button is always enabled; changed passes to h unchanged.
        h("\u22ee", true, onToggle, composer, changed);
    }

    /** A small outlined button with a text label (an arrow, a symbol); disabled when not enabled. */
    public static void h(String label, boolean enabled, D2.a_2 onClick, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1725302315);
        J.r0_2.j(onClick, null, enabled, D.e_2.a(10), null, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    J.D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, composer, 805306368, 506);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.evvirel.mvp.android.ComposableContentWrapper(label, enabled, onClick, changed, 0));
        }
    }

    /** The text field's cursor and selection modifier chain (library; only CoreTextField's decoration case names it). */
    public static X.o_2 u(X.o_2 modifier) {
        return modifier;
    }

    /** CoreTextField's SimpleLayout(modifier, content) (library; only its decoration case names it, never reached here). */
    public static void e(X.o_2 modifier, T.a_2 content, L.p_2 composer, int changed) {
        throw new UnsupportedOperationException("SimpleLayout");
    }

    /** KeyEvent.type (library): 2 for a key going down, 1 for up, 0 otherwise. */
    public static int e0(android.view.KeyEvent event) {
        // ACTION_DOWN (0) gives 2 and ACTION_UP (1) gives 1; ACTION_MULTIPLE and any other action
        // give 0.
        switch (event.getAction()) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    /** until(start, end) for ints (R8 merged the library's top-level function here). */
    public static kotlin.ranges.IntRange w0(int start, int end) {
        // The end is exclusive: w0(0, 3) holds 0, 1 and 2. A start at or past the end gives an
        // empty range.
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** coerceIn(value, min, max) for ints (R8 merged the library's top-level function here). */
    public static int A(int value, int min, int max) {
        // When min > max the result is min, with no exception: A(5, 10, 0) is 10.
        return Math.max(min, Math.min(max, value));
    }

    /** coerceAtLeast(value, min) for longs. */
    public static long w(long value, long min) {
        // w(-3, 0) is 0, and w(7, 0) is 7.
        return Math.max(min, value);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float z(float value, float min, float max) {
        // The min-wins rule holds here too; a NaN value stays NaN, because Math.min and Math.max
        // return NaN.
        return Math.max(min, Math.min(max, value));
    }
}
