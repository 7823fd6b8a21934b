// Stand-in for androidx.compose.ui.graphics.painter.Painter under the minified name g0.b_2: a named value (nothing is drawn).
package g0;

/**
 * Draws nothing and has no intrinsicSize, unlike Compose's Painter.
 */
public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Painter(" + name + ")";
    }
}
