// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the minified name G0.v_2: a = annotatedString, b = selection (packed TextRange), c = composition (A0.y_2 or null); a(value, text, selection, mask) = copy$default.
package G0;

public final class v_2 {
    public final A0.f_2 a;
    public final long b;
    public final A0.y_2 c;

    public v_2(A0.f_2 annotatedString, long selection, A0.y_2 composition) {
        this.a = annotatedString;
        this.b = selection;
        this.c = composition;
    }

    /** copy$default(value, annotatedString, selection, mask): mask bit 1 keeps the text, bit 2 the selection; the composition is kept. */
    public static v_2 a(v_2 value, A0.f_2 annotatedString, long selection, int mask) {
        return new v_2((mask & 1) != 0 ? value.a : annotatedString, (mask & 2) != 0 ? value.b : selection, value.c);
    }
}
