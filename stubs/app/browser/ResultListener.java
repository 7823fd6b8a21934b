// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap under the invented name app.browser.ResultListener (the interface R8 merged into SlotHolder): valueAt = getKey(index), indexOf = getIndex(key).
package app.browser;

public interface ResultListener {
    Object valueAt(int index);

    int indexOf(Object key);
}
