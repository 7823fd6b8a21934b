// Stand-in for the R8-merged class G2.a_2 (LazyLayoutPrefetcher_androidKt and the IntOffset constructor function): b(x, y) = IntOffset(x, y) packed; d = LazyLayoutPrefetcher (compile-only).
package G2;

public final class a_2 {
    private a_2() {
    }

    /** LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): only a library case of BrowserContent names it; never reached. */
    public static void d(A.D_2 prefetchState, A.p_2 itemContentFactory, q0.X_2 subcomposeLayoutState, runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("LazyLayoutPrefetcher");
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
