// Stand-in for androidx.compose.ui.graphics.SolidColor under the readable name paint.SolidColor: extends d0.G_2.
package paint;

public class SolidColor extends d0.G_2 {
    public SolidColor(long value) {
        super(value);
    }
}
