// Stand-in for androidx.compose.runtime.CompositionLocalMap under the readable name runtime.CompositionLocalScope: extends runtime.CompositionLocalMap.
package runtime;

public interface CompositionLocalScope extends CompositionLocalMap {
}
