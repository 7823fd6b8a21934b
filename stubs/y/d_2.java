// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the minified name y.d_2; layout.VerticalArrangement extends it.
package y;

public interface d_2 {
}
