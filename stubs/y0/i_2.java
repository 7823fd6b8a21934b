// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under the minified name y0.i_2 (library-internal): k = isClearingSemantics, l = isMergingSemanticsOfDescendants.
package y0;

public class i_2 {
    public boolean k;
    public boolean l;
}
