// Stand-in for androidx.compose.ui.graphics.Brush under the minified name d0.m_2: d0.G_2 (SolidColor) extends it.
package d0;

public abstract class m_2 {
}
