// Stand-in for the R8-merged static class n2.k: its Kotlin members (CoroutineContext.plus, SetsKt.setOf) and emoji2's e = DefaultEmojiCompatConfig.create. Its poolingcontainer members come with the AndroidX stand-ins.
package n2;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;

public final class k {
    private k() {
    }

    public static CoroutineContext j(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static <T> Set<T> l(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> m(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** DefaultEmojiCompatConfig.create(context): null, as on a device without an emoji font provider. */
    public static I1.A_2 e(android.content.Context context) {
        return null;
    }
}
