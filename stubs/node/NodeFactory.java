// Stand-in for the ComposeUiNode.Constructor factory type under the readable name node.NodeFactory: extends s0.n_2.
package node;

public interface NodeFactory extends s0.n_2 {
}
