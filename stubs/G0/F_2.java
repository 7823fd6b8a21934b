// Stand-in for androidx.compose.ui.text.input.VisualTransformation under the minified name G0.F_2: only the type is used.
package G0;

public interface F_2 {
}
