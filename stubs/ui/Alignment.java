// Stand-in for androidx.compose.ui.Alignment.Companion under the readable name ui.Alignment: Start and CenterVertically (the objects of X.b_2).
package ui;

public final class Alignment {
    private Alignment() {
    }

    public static final HorizontalAlignment Start = (HorizontalAlignment) X.b_2.t;
    public static final VerticalAlignment CenterVertically = (VerticalAlignment) X.b_2.r;
}
