// Stand-in for androidx.compose.ui.graphics.Shape under the readable name graphics.Shape: D.d_2 (RoundedCornerShape) and RectangleShape (d0.A_2.a) implement it.
package graphics;

/**
 * Requires no createOutline, unlike Compose's Shape.
 */
public interface Shape {
}
