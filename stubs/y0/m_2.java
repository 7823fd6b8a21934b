// Stand-in for androidx.compose.ui.semantics.SemanticsNode under the minified name y0.m_2: its layout node (c) and id (g).
package y0;

public class m_2 {
    public androidx.compose.ui.node.a_2 c;
    public int g;
}
