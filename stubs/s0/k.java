// Stand-in (compile-only shell) for androidx.compose.ui.node.DelegatableNode under the minified name s0.k: a marker interface (OwnedNode implements it; B.o_2 reads locals through it).
package s0;

public interface k {
}
