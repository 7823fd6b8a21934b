// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align(horizontal)): a modifier element.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends compose.Modifiers.Element {
    public HorizontalAlignElement(Object horizontal) {
        super("align", horizontal);
    }
}
