// Stand-in for androidx.compose.ui.text.TextLayoutResult under the minified name A0.x_2 (library-internal): f = getLineForOffset, h/i = getLineLeft/Right, k/d = getLineTop/Bottom; nothing is laid out, so they throw.
package A0;

public class x_2 {
    public int f(int offset) {
        throw new UnsupportedOperationException("TextLayoutResult.getLineForOffset");
    }

    public float h(int line) {
        throw new UnsupportedOperationException("TextLayoutResult.getLineLeft");
    }

    public float i(int line) {
        throw new UnsupportedOperationException("TextLayoutResult.getLineRight");
    }

    public float k(int line) {
        throw new UnsupportedOperationException("TextLayoutResult.getLineTop");
    }

    public float d(int line) {
        throw new UnsupportedOperationException("TextLayoutResult.getLineBottom");
    }
}
