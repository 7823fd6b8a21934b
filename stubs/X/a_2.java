// Stand-in for androidx.compose.ui.ComposedModifierKt under the minified name X.a_2: b = composed(modifier, factory), c = materializeModifier(composer, modifier).
package X;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** composed(modifier, factory) ($default inspectorInfo) */
    public static o_2 b(o_2 modifier, Object factory) {
        return modifier.f(new j(factory));
    }

    /** materializeModifier: each composed element is replaced by what its factory builds. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static o_2 c(runtime.Composer composer, o_2 modifier) {
        o_2 result = l_2.b;
        for (ui.Modifier element : compose.Modifiers.elements(modifier)) {
            o_2 next = element;
            if (element instanceof j) {
                next = c(composer, (o_2) ((Function3) ((j) element).d).invoke(l_2.b, composer, 0));
            }
            result = result.f(next);
        }
        return result;
    }
}
