// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under the minified name G0.q_2: a marker (the field stand-ins record the plain value).
package G0;

public class q_2 {
    public q_2() {
    }

    @Override
    public String toString() {
        return "PasswordVisualTransformation";
    }
}
