// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the readable name layout.HorizontalArrangement: extends y.c_2.
package layout;

public interface HorizontalArrangement extends y.c_2 {
}
