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

    /** PoolingContainer's listener holder of a view (compile-only: B.m_2's library case removes its listener from it). */
    public static ListenerHolder g(android.view.View view) {
        // Fresh empty holder per call; the library keeps one per view.
        return new ListenerHolder();
    }

    /** The holder's listeners. */
    public static final class ListenerHolder {
        public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();
    }

    /** EmojiCompat's font request config for a context (compile-only: BackgroundTask's emoji case reads it). */
    public static I1.A_2 e(android.content.Context context) {
        return null;
    }
}
