// Stand-in for androidx.compose.ui.ZIndexElement (Modifier.zIndex; R8 folded the constant into a no-argument constructor): a modifier element.
package androidx.compose.ui;

public final class ZIndexElement extends compose.Modifiers.Element {
    public ZIndexElement() {
        super("zIndex");
    }
}
