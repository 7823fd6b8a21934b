// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under the minified name S2.y_2 (library-internal): n = collectContext, whose g(key) = get(key).
package S2;

public class y_2 {
    /** collectContext */
    public final Context n;

    public y_2(Context collectContext) {
        this.n = collectContext;
    }

    /** CoroutineContext as the fold lambda reads it: g = get(key). */
    public interface Context {
        Object g(Object key);
    }
}
