// Stand-in for a foundation Modifier.Node that reads composition locals under the minified name u.K_2 (library-internal): a CompositionLocalConsumerModifierNode (s0.k).
package u;

public abstract class K_2 extends X.n_2 implements s0.k {
}
