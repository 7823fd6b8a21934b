// Stand-in for the R8-merged androidx.compose.foundation.layout SizeKt under the minified name c_2: a = fillMaxWidth(), b = fillMaxSize(), c/d/g/j/k = height, heightIn, size, width, widthIn.
package androidx.compose.foundation.layout;

import compose.Modifiers;

public final class c_2 {
    private c_2() {
    }

    /** Modifier.fillMaxWidth() (FillWholeMaxWidth) */
    public static final FillElement a = new FillElement("fillMaxWidth", 1.0f);
    /** Modifier.fillMaxSize() (FillWholeMaxSize) */
    public static final FillElement b = new FillElement("fillMaxSize", 1.0f);

    /** height(dp) */
    public static ui.Modifier c(X.o_2 modifier, float height) {
        return Modifiers.element(modifier, "height", height);
    }

    /** heightIn(min, max) */
    public static ui.Modifier d(X.o_2 modifier, float min, float max) {
        return Modifiers.element(modifier, "heightIn", min, max);
    }

    /** size(dp) */
    public static ui.Modifier g(X.o_2 modifier, float size) {
        return Modifiers.element(modifier, "size", size);
    }

    /** width(dp) */
    public static ui.Modifier j(X.o_2 modifier, float width) {
        return Modifiers.element(modifier, "width", width);
    }

    /** widthIn(max = dp) (likely) */
    public static ui.Modifier k(X.o_2 modifier, float width) {
        return Modifiers.element(modifier, "widthIn", width);
    }
}
