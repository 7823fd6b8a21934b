// Stand-in for androidx.compose.material3.Shapes under the minified name J.Q1_2: a plain value (MaterialTheme's shapes; nothing is drawn).
package J;

public class Q1_2 {
    public Q1_2() {
    }
}
