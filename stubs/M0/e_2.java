// Stand-in for androidx.compose.ui.unit.Dp (value class, boxed) under the minified name M0.e_2: j = value.
package M0;

public final class e_2 {
    public final float j;

    public e_2(float value) {
        this.j = value;
    }
}
