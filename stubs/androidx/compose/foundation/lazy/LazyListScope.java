// Stand-in for androidx.compose.foundation.lazy.LazyListScope: the receiver of LazyColumn's content; item/items collect the items LazyColumn then runs.
package androidx.compose.foundation.lazy;

public interface LazyListScope {
    /** item(key, contentType, content): content is a Function3 (LazyItemScope, composer, changed). */
    void item(Object key, Object contentType, Object content);

    /** items(count, key, contentType, itemContent): key and contentType are Function1 of the index (or null); itemContent a Function4 (LazyItemScope, index, composer, changed). */
    void items(int count, Object key, Object contentType, Object itemContent);
}
