// Stand-in for androidx.compose.ui.Alignment.Horizontal under the readable name ui.HorizontalAlignment: extends ui.Horizontal (and so X.e_2).
package ui;

public interface HorizontalAlignment extends Horizontal {
}
