// Stand-in for androidx.compose.ui.graphics.Color.Companion under the readable name paint.Colors: Black (d0.q_2.b).
package paint;

public final class Colors {
    private Colors() {
    }

    public static final long Black = d0.q_2.b;
}
