// Stand-in for androidx.compose.ui.node.NodeCoordinator under the minified name s0.W_2 (library-internal): t = lookaheadDelegate, K = the shared graphics-layer scope, C0 = draw(canvas).
package s0;

public abstract class W_2 {
    /** graphicsLayerScope (companion) */
    public static final d0.C_2 K = new d0.C_2();

    /** lookaheadDelegate */
    public L_2 t;

    /** draw(canvas): nothing is drawn here. */
    public void C0(d0.o_2 canvas) {
        throw new UnsupportedOperationException("NodeCoordinator.draw");
    }
}
