// Stand-in for androidx.compose.ui.node.ComposeUiNode under the readable name node.ComposeUiNode: extends s0.j; Companion = s0.j.g.
package node;

public interface ComposeUiNode extends s0.j {
    s0.i_2 Companion = s0.i_2.INSTANCE;
}
