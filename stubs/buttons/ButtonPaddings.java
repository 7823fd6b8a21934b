// Stand-in for an R8 outline under the readable name buttons.ButtonPaddings: contentPadding(dp), passed in Button's shape slot, so taken as RoundedCornerShape(dp).
package buttons;

public final class ButtonPaddings {
    private ButtonPaddings() {
    }

    /** Its only call sites pass the result as Button's shape (argument 4, marked given in the $default mask). */
    public static shapes.RoundedShape contentPadding(float size) {
        return shapes.Shapes.rounded(size);
    }
}
