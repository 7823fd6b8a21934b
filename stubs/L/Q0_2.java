// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the minified name L.Q0_2: the path commands as R8 named them, j_2 = nodes; runtime.PathBuilder extends it.
package L;

import java.util.ArrayList;

/** Keeps each command as an SVG-style string ("M12.0,2.0"); nothing is drawn. */
public class Q0_2 {
    /** nodes */
    @SuppressWarnings("rawtypes")
    public final ArrayList j_2 = new ArrayList();

    /** PathBuilder() (the int is an R8 artefact) */
    public Q0_2(int unused) {
    }

    @SuppressWarnings("unchecked")
    private Q0_2 add(String command, float... values) {
        StringBuilder node = new StringBuilder(command);
        for (int i = 0; i < values.length; i++) {
            node.append(i > 0 ? "," : "").append(values[i]);
        }
        // Nodes here are strings such as "L1.0,2.0", while Compose's PathBuilder keeps PathNode
        // objects that can be drawn.
        j_2.add(node.toString());
        return this;
    }

    /** close() */
    public final Q0_2 c() {
        return add("Z");
    }

    /** curveTo */
    public final Q0_2 d(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add("C", x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public final Q0_2 e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineToRelative */
    public final Q0_2 f(float dx) {
        return add("h", dx);
    }

    /** lineTo */
    public final Q0_2 g(float x, float y) {
        return add("L", x, y);
    }

    /** lineToRelative */
    public final Q0_2 h(float dx, float dy) {
        return add("l", dx, dy);
    }

    /** moveTo */
    public final Q0_2 i(float x, float y) {
        return add("M", x, y);
    }

    /** reflectiveCurveTo */
    public final Q0_2 j(float x1, float y1, float x2, float y2) {
        return add("S", x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public final Q0_2 k(float dx1, float dy1, float dx2, float dy2) {
        return add("s", dx1, dy1, dx2, dy2);
    }

    /** verticalLineToRelative */
    public final Q0_2 m(float dy) {
        return add("v", dy);
    }
}
