// Stand-in for androidx.compose.ui.Alignment.Horizontal under the minified name X.e_2; ui.Horizontal and ui.HorizontalAlignment extend it.
package X;

public interface e_2 {
}
