// Stand-in for the R8-merged androidx.compose.ui.node helpers under the minified name s0.f_2: p = currentValueOf(node, local), f = pop of a node stack, z = requireOwner (nothing is attached: not reached by app code).
package s0;

public final class f_2 {
    private f_2() {
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf(local) */
    public static Object p(k node, L.H local) {
        throw new UnsupportedOperationException("currentValueOf");
    }

    /** MutableVector.pop of a node stack, or null for no stack. */
    public static X.n_2 f(N.f_2 stack) {
        if (stack == null || stack.l == 0) {
            return null;
        }
        return (X.n_2) stack.j_2[--stack.l];
    }

    /** requireOwner(layoutNode) */
    public static Object z(androidx.compose.ui.node.a_2 layoutNode) {
        throw new UnsupportedOperationException("requireOwner");
    }
}
