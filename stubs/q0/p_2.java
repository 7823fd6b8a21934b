// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the minified name q0.p_2 (nothing is laid out); node.LayoutCoordinates extends it.
package q0;

public interface p_2 {
}
