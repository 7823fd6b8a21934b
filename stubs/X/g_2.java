// Stand-in for androidx.compose.ui.Alignment under the minified name X.g_2: a two-way alignment value (X.b_2.Bias).
package X;

public interface g_2 {
}
