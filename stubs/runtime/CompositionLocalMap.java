// Stand-in for androidx.compose.runtime.CompositionLocalMap under the readable name runtime.CompositionLocalMap: extends L.l0_2.
package runtime;

public interface CompositionLocalMap extends L.l0_2 {
}
