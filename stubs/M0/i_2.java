// Stand-in for androidx.compose.ui.unit.IntOffset (value class, boxed) under the minified name M0.i_2: a = packed value (x high, y low).
package M0;

public final class i_2 {
    public final long a;

    public i_2(long packedValue) {
        this.a = packedValue;
    }
}
