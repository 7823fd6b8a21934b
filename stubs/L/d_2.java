// Stand-in for androidx.compose.runtime.Applier under the minified name L.d_2 (only instanceof-checked by node code).
package L;

public interface d_2 {
}
