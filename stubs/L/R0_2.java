// Stand-in for androidx.compose.runtime.State under the minified name L.R0_2.
package L;

public interface R0_2 {
    Object getValue();
}
