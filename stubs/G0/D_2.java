// Stand-in for androidx.compose.ui.text.input.TransformedText under the minified name G0.D_2: a = text, b = offsetMapping.
package G0;

public class D_2 {
    public final A0.f_2 a;
    public final p_2 b;

    public D_2(A0.f_2 text, p_2 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}
