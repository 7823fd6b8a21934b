// Stand-in for androidx.compose.runtime.collection.IdentityArraySet under the minified name N.b_2 (library-internal): j = size, k_2 = values; a Set by identity.
package N;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class b_2 extends AbstractSet<Object> {
    public int j;
    public Object[] k_2 = new Object[16];

    @Override
    public boolean add(Object value) {
        // Unlike Compose's IdentityArraySet, values are kept in insertion order here rather than
        // sorted by identity hash.
        for (int i = 0; i < j; i++) {
            if (k_2[i] == value) {
                return false;
            }
        }
        if (j == k_2.length) {
            k_2 = Arrays.copyOf(k_2, j * 2);
        }
        k_2[j++] = value;
        return true;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < j;
            }

            @Override
            public Object next() {
                if (index >= j) {
                    throw new NoSuchElementException();
                }
                return k_2[index++];
            }
        };
    }

    @Override
    public int size() {
        return j;
    }
}
