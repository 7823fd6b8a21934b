// Stand-in for androidx.compose.ui.unit.IntRect under the minified name M0.j: a/b/c/d = left/top/right/bottom.
package M0;

public final class j {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public j(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
