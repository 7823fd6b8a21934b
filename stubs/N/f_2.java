// Stand-in for androidx.compose.runtime.collection.MutableVector under the minified name N.f_2 (library-internal): a = content, c = size, b = add.
package N;

import java.util.Arrays;

public class f_2 {
    public Object[] a;
    public int c;

    public f_2(Object[] content) {
        this.a = content;
    }

    /** add(element) */
    public void b(Object element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(1, c * 2));
        }
        a[c++] = element;
    }
}
