// Stand-in for androidx.compose.ui.unit.Density under the minified name M0.b_2: only the type is used.
package M0;

public interface b_2 {
}
