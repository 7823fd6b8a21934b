// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the minified name y.c_2; layout.HorizontalArrangement extends it.
package y;

public interface c_2 {
}
