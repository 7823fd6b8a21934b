// Stand-in for the value of LocalTextStyle (a TextStyle) under the invented name app.ui.screens.TypographyStyle: textStyle = the style.
package app.ui.screens;

public class TypographyStyle {
    public final A0.z_2 textStyle;

    public TypographyStyle(A0.z_2 textStyle) {
        this.textStyle = textStyle;
    }
}
