// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn runs its content (a LazyListScope builder), then every item's lambda once, in a layout node.
package androidx.compose.foundation.lazy;

import compose.Ui;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Nothing is scrolled or measured, so every item is composed (in order), each in a movable group keyed by its key
 * (or its index): an item lambda gets the LazyItemScope z.n_2.INSTANCE and its index (D2.g_2.g / Function4).
 */
public final class LazyDslKt {
    private static final Integer CHANGED = 0;

    private LazyDslKt() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, runtime.Composer composer, int changed, int defaultMask) {
        Items items = new Items();
        ((Function1) content).invoke(items);
        // Every item is composed, in order; Compose's LazyColumn composes only the items in or
        // near the viewport.
        Ui.node(composer, 1506573519, modifier, () -> {
            for (int i = 0; i < items.contents.size(); i++) {
                Object itemKey = items.keys.get(i);
                composer.startMovableGroup(-1445587339, itemKey != null ? itemKey : Integer.valueOf(i));
                Object itemContent = items.contents.get(i);
                int index = items.indexes.get(i);
                if (index < 0) {
                    ((Function3) itemContent).invoke(z.n_2.INSTANCE, composer, CHANGED);
                } else {
                    ((Function4) itemContent).invoke(z.n_2.INSTANCE, index, composer, CHANGED);
                }
                composer.endMovableGroup();
            }
        });
    }

    /** The LazyListScope given to LazyColumn's content: the items in order. */
    private static final class Items implements LazyListScope {
        final List<Object> keys = new ArrayList<>();
        final List<Object> contents = new ArrayList<>();
        // -1: a single item (Function3); else the index passed to a Function4.
        final List<Integer> indexes = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Object content) {
            keys.add(key);
            contents.add(content);
            indexes.add(-1);
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void items(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                keys.add(key != null ? ((Function1) key).invoke(i) : null);
                contents.add(itemContent);
                indexes.add(i);
            }
        }
    }
}
