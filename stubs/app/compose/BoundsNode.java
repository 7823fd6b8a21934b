// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterNode under the invented name app.compose.BoundsNode: a BringIntoViewChildNode (B.a_2, so an app.compose.OwnedNode).
package app.compose;

public abstract class BoundsNode extends B.a_2 {
}
