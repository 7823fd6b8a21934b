// Stand-in for androidx.compose.ui.Alignment.Vertical under the readable name ui.VerticalAlignment: extends X.f_2.
package ui;

public interface VerticalAlignment extends X.f_2 {
}
