// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name app.compose.BoundsNode.
package app.compose;

public class BoundsNode {
    public BoundsNode(Object... args) {
    }
    public q0.p_2 attachedOwner(Object... args) {
        return null;
    }
}
