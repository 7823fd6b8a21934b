// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the minified name s0.i_2: b = Constructor, d/e/f = the setters the node code applies.
package s0;

import kotlin.Unit;

/**
 * The factory makes a plain {@link Node} (no layout); each setter stores its value in the node. The readable names
 * (node.ComposeUiNodeInfo, node.NodeSetters, nodes.UiNodeSetters) hold the same objects. R8 merged the companion
 * object into the s0.j type as its callers see it (BrowserContent declares {@code s0.j companion = s0.j.g}).
 */
public final class i_2 implements j {
    public static final i_2 INSTANCE = new i_2();

    /** Constructor: makes a node. */
    public static final n_2 b = new Factory();
    /** SetResolvedCompositionLocals */
    public static final h_2 d = new Setter(Setter.LOCALS);
    /** SetMeasurePolicy */
    public static final h_2 e = new Setter(Setter.MEASURE_POLICY);
    /** SetCompositeKeyHash */
    public static final h_2 f = new Setter(Setter.KEY_HASH);
    /** SetModifier (no call site names it; the materializer q0.U_2.i applies it). */
    public static final h_2 SetModifier = new Setter(Setter.MODIFIER);

    private i_2() {
    }

    /** A layout node as the stand-in keeps it: what the setters stored. */
    public static final class Node implements node.ComposeUiNode {
        public Object measurePolicy;
        public Object compositionLocalMap;
        public int compositeKeyHash;
        public Object modifier;

        @Override
        public String toString() {
            return "Node(" + compositeKeyHash + ")";
        }
    }

    private static final class Factory implements n_2, node.NodeFactory, nodes.NodeFactory {
        @Override
        public Object invoke() {
            // A bare record. Compose's Constructor builds a LayoutNode.
            return new Node();
        }
    }

    private static final class Setter implements h_2, node.Setter, node.NodeSetter, nodes.NodeSetter {
        static final int LOCALS = 0;
        static final int MEASURE_POLICY = 1;
        static final int KEY_HASH = 2;
        static final int MODIFIER = 3;
        private final int kind;

        Setter(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object target, Object value) {
            // A target that is not a Node is left untouched here. Compose's setters write into the
            // layout node itself.
            if (target instanceof Node) {
                Node node = (Node) target;
                switch (kind) {
                    case LOCALS:
                        node.compositionLocalMap = value;
                        break;
                    case MEASURE_POLICY:
                        node.measurePolicy = value;
                        break;
                    case KEY_HASH:
                        node.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                        break;
                    default:
                        node.modifier = value;
                        break;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
