// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection under the minified name G.M_2 (library-internal): f = selection, g = annotatedString; b/c/d/e = line end, line start, next word, previous word (need layout: they throw).
package G;

public class M_2 {
    /** selection (packed TextRange) */
    public long f;
    /** annotatedString */
    public final A0.f_2 g;

    public M_2(G0.v_2 currentValue, G0.p_2 offsetMapping, app.settings.L0_2 layoutResultProxy, V_2 state) {
        // offsetMapping, layoutResultProxy and state are ignored, unlike the library, which keeps
        // them for layout.
        this.f = currentValue.b;
        this.g = currentValue.a;
    }

    /** getLineEndByOffset */
    public Integer b() {
        throw new UnsupportedOperationException("TextFieldPreparedSelection.getLineEndByOffset");
    }

    /** getLineStartByOffset */
    public Integer c() {
        throw new UnsupportedOperationException("TextFieldPreparedSelection.getLineStartByOffset");
    }

    /** getNextWordOffset */
    public Integer d() {
        throw new UnsupportedOperationException("TextFieldPreparedSelection.getNextWordOffset");
    }

    /** getPreviousWordOffset */
    public Integer e() {
        throw new UnsupportedOperationException("TextFieldPreparedSelection.getPreviousWordOffset");
    }
}
