// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester under the minified name B.f_2: only the type is used.
package B;

public interface f_2 {
}
