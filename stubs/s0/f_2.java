// Stand-in for the R8-merged androidx.compose.ui.node helpers under the minified name s0.f_2: p = currentValueOf(node, local) (nothing is attached to a composition: not reached by app code).
package s0;

public final class f_2 {
    private f_2() {
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf(local) */
    public static Object p(k node, L.H local) {
        throw new UnsupportedOperationException("currentValueOf");
    }
}
