// Stand-in for androidx.compose.ui.node.NodeChain under the minified name s0.S_2 (library-internal): d = head, e = tail.
package s0;

public class S_2 {
    /** head */
    public X.n_2 d;
    /** tail */
    public X.n_2 e;
}
