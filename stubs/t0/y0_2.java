// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds under the minified name t0.y0_2 (library-internal): a = semanticsNode.
package t0;

public class y0_2 {
    public y0.m_2 a;
}
