// Stand-in for androidx.compose.runtime.collection.MutableVector under the minified name N.f_2 (library-internal): j_2 = content, l = size, b = add.
package N;

import java.util.Arrays;

public class f_2 {
    /** content */
    public Object[] j_2;
    /** size */
    public int l;

    public f_2(Object[] content) {
        this.j_2 = content;
    }

    /** add(element) */
    public void b(Object element) {
        if (l == j_2.length) {
            j_2 = Arrays.copyOf(j_2, Math.max(1, l * 2));
        }
        j_2[l++] = element;
    }
}
