// Stand-in for the ComposeUiNode.Constructor factory type under the readable name nodes.NodeFactory: extends s0.n_2.
package nodes;

public interface NodeFactory extends s0.n_2 {
}
