// Stand-in for androidx.collection.MutableObjectIntMap under the invented name intmap.ObjectIntTable: findIndex(key) = findKeyIndex, values; set(key, value).
package intmap;

import java.util.Arrays;
import java.util.Objects;

public class ObjectIntTable {
    public Object[] keys;
    public int[] values;
    private int size;

    public ObjectIntTable(int initialCapacity) {
        keys = new Object[Math.max(initialCapacity, 1)];
        values = new int[Math.max(initialCapacity, 1)];
    }

    /** The slot of key, or -1. */
    public int findIndex(Object key) {
        // A linear scan, O(n) per lookup, where MutableObjectIntMap hashes.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void set(Object key, int value) {
        int index = findIndex(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}
