// Stand-in for the ComposeUiNode setter lambda type under the readable name nodes.NodeSetter: extends s0.h_2.
package nodes;

public interface NodeSetter extends s0.h_2 {
}
