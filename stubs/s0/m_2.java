// Stand-in for androidx.compose.ui.node.DelegatingNode under the minified name s0.m_2 (library-internal): x = the first delegate.
package s0;

public abstract class m_2 extends X.n_2 {
    /** delegate */
    public X.n_2 x;
}
