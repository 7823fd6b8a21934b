// Stand-in for androidx.compose.ui.modifier.ProvidableModifierLocal under the minified name r0.h_2: the key n1.h_2.h (modifierLocalOf) makes; a = its default factory.
package r0;

public class h_2 {
    /** defaultFactory */
    public final kotlin.jvm.functions.Function0<?> a;

    public h_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.a = defaultFactory;
    }
}
