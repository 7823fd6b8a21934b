// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the readable name measure.MeasurePolicy: extends q0.F_2.
package measure;

public interface MeasurePolicy extends q0.F_2 {
}
