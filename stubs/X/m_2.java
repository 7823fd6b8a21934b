// Stand-in for androidx.compose.ui.Modifier.Element under the minified name X.m_2: a modifier element (a ui.Modifier of the stand-in).
package X;

public interface m_2 extends ui.Modifier {
}
