// Stand-in for androidx.compose.foundation.relocation.BringIntoViewChildNode under the minified name B.a_2: the tree's OwnedNode is that class; this name extends it (through BoundsNode), E0() = layoutCoordinates = OwnedNode.attachedOwner().
package B;

public abstract class a_2 extends app.compose.BoundsNode {
    public final q0.p_2 E0() {
        return attachedOwner();
    }
}
