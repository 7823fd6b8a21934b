// Stand-in for the ComposeUiNode setter lambda type under the readable name node.Setter: extends s0.h_2.
package node;

public interface Setter extends s0.h_2 {
}
