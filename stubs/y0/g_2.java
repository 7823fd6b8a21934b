// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange under the minified name y0.g_2 (library-internal): a = value.
package y0;

public class g_2 {
    /** value: () -> Float */
    public final kotlin.jvm.functions.Function0<?> a;

    public g_2(kotlin.jvm.functions.Function0<?> value) {
        this.a = value;
    }
}
