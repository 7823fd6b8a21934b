// Stand-in for androidx.compose.runtime.CompositionLocalMap under the readable name runtime.LocalMap: the composer's maps are this, hence every map alias.
package runtime;

public interface LocalMap extends CompositionLocalScope {
}
