// Stand-in for androidx.collection.ObjectIntMapKt under the invented name intmap.ObjectIntMaps: EMPTY = emptyObjectIntMap().
package intmap;

public final class ObjectIntMaps {
    private ObjectIntMaps() {
    }

    /**
     * Mutable and shared, unlike androidx.collection's read-only empty map.
     */
    public static final ObjectIntTable EMPTY = new ObjectIntTable(0);
}
