// Stand-in for androidx.compose.runtime.collection.MutableVector under the invented name vector.ItemVector: content, size.
package vector;

public class ItemVector<T> {
    public T[] content;
    public int size;

    public ItemVector(T[] content) {
        this.content = content;
    }
}
