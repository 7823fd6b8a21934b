// Stand-in for androidx.compose.material3.TextKt under the minified name J.D2_2: b = Text (17 parameters + composer + 3 masks); records the text. The readable Text names hand on to it.
package J;

public final class D2_2 {
    private D2_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
     * default). text may be a String or an AnnotatedString (A0.f_2); a clickable modifier makes the text a clickable.
     */
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int defaultMask) {
        // Keeps only the text; style and line limits are ignored.
        compose.Ui.leaf(composer, 1105249441, modifier,
                () -> compose.Ui.record(composer).text(compose.Ui.string(text)));
    }
}
