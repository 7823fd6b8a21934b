// Stand-in for androidx.compose.ui.Alignment.Vertical under the minified name X.f_2; ui.VerticalAlignment extends it.
package X;

public interface f_2 {
}
