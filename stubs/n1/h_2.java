// Stand-in for the R8-merged static class n1.h_2: g = CollectionsKt.listOf(element), p = stringResource, a = BorderStroke, b = Spacer, j = WindowInsets.systemBars, q = windowInsetsPadding/verticalScroll, h = modifierLocalOf(defaultFactory).
package n1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    /** stringResource(id): the app's string from the composition's LocalContext. */
    public static String p(int id, runtime.Composer composer) {
        android.content.Context context = (android.content.Context)
                composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }

    /** BorderStroke(width: Dp, color) */
    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return new androidx.compose.foundation.BorderStroke(width, color);
    }

    /** Spacer(modifier), arguments as R8 left them: (composer, modifier). Nothing to record. */
    public static void b(runtime.Composer composer, Object modifier) {
        // Emits no node, unlike Compose's Spacer, which places an empty layout.
        composer.startReplaceableGroup(-72882467);
        composer.endGroup(false);
    }

    /** WindowInsets.safeDrawing/systemBars (nothing is laid out: a named value). */
    public static y.V_2 j(runtime.Composer composer) {
        // A marker holding only a name, not measured insets.
        return new y.V_2("systemBars");
    }

    /** windowInsetsPadding(modifier, insets), and verticalScroll(modifier, scrollState) under the same name. */
    public static ui.Modifier q(X.o_2 modifier, Object insetsOrScrollState) {
        return compose.Modifiers.element(modifier, insetsOrScrollState instanceof y.V_2 ? "windowInsetsPadding" : "verticalScroll",
                insetsOrScrollState);
    }

    /** modifierLocalOf(defaultFactory) */
    public static r0.h_2 h(kotlin.jvm.functions.Function0<?> defaultFactory) {
        return new r0.h_2(defaultFactory);
    }
}
