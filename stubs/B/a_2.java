// Stand-in for androidx.compose.foundation.relocation.BringIntoViewChildNode under the minified name B.a_2: the tree's app.compose.OwnedNode is that class, so this name extends it; E0() = localLayoutCoordinates (OwnedNode.attachedOwner).
package B;

public abstract class a_2 extends app.compose.OwnedNode {
    public final q0.p_2 E0() {
        return attachedOwner();
    }
}
