// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the readable name columns.VerticalArrangement: extends layout.VerticalArrangement (and so y.d_2).
package columns;

public interface VerticalArrangement extends layout.VerticalArrangement {
}
