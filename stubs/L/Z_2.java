// Stand-in for androidx.compose.runtime.MutableState under the minified name L.Z_2: extends L.R0_2.
package L;

public interface Z_2 extends R0_2 {
    void setValue(Object value);
}
