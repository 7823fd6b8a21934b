// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt under the minified name a_2: a = Modifier.onKeyEvent(onKeyEvent) (R8 folded the receiver Modifier away).
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    public static ui.Modifier a(kotlin.jvm.functions.Function1<?, ?> onKeyEvent) {
        return compose.Modifiers.element(X.l_2.b, "onKeyEvent", onKeyEvent);
    }
}
