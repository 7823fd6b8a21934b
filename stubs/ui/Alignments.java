// Stand-in for androidx.compose.ui.Alignment.Companion under the readable name ui.Alignments: the renamer's names (both spellings) for the objects of X.b_2.
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final HorizontalAlignment Start = (HorizontalAlignment) X.b_2.t;
    public static final HorizontalAlignment start = Start;
    public static final HorizontalAlignment CenterHorizontally = (HorizontalAlignment) X.b_2.u;
    public static final HorizontalAlignment centerHorizontally = CenterHorizontally;
    public static final X.g_2 Center = X.b_2.n;
}
