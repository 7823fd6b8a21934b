// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval under the invented name vector.VectorItem: only the type is used.
package vector;

public interface VectorItem<T> {
}
