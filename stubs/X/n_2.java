// Stand-in for androidx.compose.ui.Modifier.Node under the minified name X.n_2: l = kindSet, m = aggregateChildKindSet, n = child, o = the next node of a delegate chain.
package X;

public abstract class n_2 {
    /** kindSet */
    public int l;
    /** aggregateChildKindSet */
    public int m;
    /** child */
    public n_2 n;
    /** the next node of a delegate chain */
    public n_2 o;
}
