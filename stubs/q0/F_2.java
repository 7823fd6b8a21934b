// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the minified name q0.F_2 (nothing is measured: a value that SetMeasurePolicy stores).
package q0;

public interface F_2 {
}
