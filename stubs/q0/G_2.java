// Stand-in for androidx.compose.ui.layout.MeasureResult under the minified name q0.G_2 (library-internal): only the type is used.
package q0;

public interface G_2 {
}
