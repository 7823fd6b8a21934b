// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the readable name layout.VerticalArrangement: extends y.d_2.
package layout;

public interface VerticalArrangement extends y.d_2 {
}
