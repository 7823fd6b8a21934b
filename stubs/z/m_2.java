// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl under the minified name z.m_2 (library-internal): built from state, interval content and key-index map.
package z;

public class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(Object state, Object intervalContent, Object keyIndexMap) {
        this.a = state;
        this.b = intervalContent;
        this.c = keyIndexMap;
    }
}
