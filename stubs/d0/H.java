// Stand-in for androidx.compose.ui.graphics.TransformOrigin (value class, boxed) under the minified name d0.H: a = packed pivot fractions.
package d0;

public final class H {
    public final long a;

    public H(long packedValue) {
        this.a = packedValue;
    }
}
