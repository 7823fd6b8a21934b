// Stand-in for androidx.compose.ui.Alignment.Horizontal under the readable name ui.Horizontal: extends X.e_2.
package ui;

public interface Horizontal extends X.e_2 {
}
