// Stand-in for androidx.compose.animation.core.VectorConvertersKt under the minified name t.i0_2: a is the Float converter (no members called here).
package t;

public final class i0_2 {
    public static final Object a = new Object();

    private i0_2() {
    }
}
