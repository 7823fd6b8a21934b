// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory under the minified name A.p_2 (library-internal): b = itemProvider.
package A;

public class p_2 {
    public final Object a;
    /** itemProvider */
    public final D2.a_2 b;

    public p_2(Object saveableStateHolder, D2.a_2 itemProvider) {
        this.a = saveableStateHolder;
        this.b = itemProvider;
    }
}
