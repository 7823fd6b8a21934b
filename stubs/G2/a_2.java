// Stand-in for the R8-merged class G2.a_2 (LazyLayoutPrefetcher_androidKt and the IntOffset constructor function): b(x, y) = IntOffset(x, y) packed.
package G2;

public final class a_2 {
    private a_2() {
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
