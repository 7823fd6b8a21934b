// Stand-in for androidx.compose.ui.Modifier under the minified name X.o_2: f = then; ui.Modifier extends it and holds the code (compose.Modifiers).
package X;

public interface o_2 {
    /** then(other) */
    o_2 f(o_2 other);
}
