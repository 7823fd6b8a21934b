// Stand-in for androidx.compose.runtime.MutableState under the readable name runtime.MutableValueState: extends L.Z_2; L.h0_2 implements it.
package runtime;

public interface MutableValueState extends L.Z_2 {
}
