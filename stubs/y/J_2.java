// Stand-in for androidx.compose.foundation.layout.PaddingValues under the minified name y.J_2: layout.PaddingValues implements it.
package y;

public interface J_2 {
}
