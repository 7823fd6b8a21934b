// Stand-in for androidx.compose.foundation.relocation.BringIntoViewChildNode under the invented name app.compose.BoundsNode: the tree's OwnedNode is that class, this name extends it (attachedOwner() is OwnedNode's).
package app.compose;

public abstract class BoundsNode extends OwnedNode {
}
