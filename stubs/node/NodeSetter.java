// Stand-in for the ComposeUiNode setter lambda type under the readable name node.NodeSetter: extends s0.h_2.
package node;

public interface NodeSetter extends s0.h_2 {
}
