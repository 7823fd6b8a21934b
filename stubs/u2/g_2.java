// Stand-in for kotlin.coroutines.CoroutineContext.Element under the minified name u2.g_2 (in a library fold lambda): getKey() = the element's key.
package u2;

public interface g_2 {
    Object getKey();
}
