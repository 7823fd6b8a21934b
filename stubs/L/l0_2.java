// Stand-in for androidx.compose.runtime.CompositionLocalMap under the minified name L.l0_2: the value of currentCompositionLocalMap (p()).
package L;

public interface l0_2 {
    /** The value of the local in this map (its default when not provided). */
    Object get(Object local);
}
