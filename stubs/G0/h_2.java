// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand under the minified name G0.h_2: a/b = lengths before and after the cursor.
package G0;

public final class h_2 {
    public final int a;
    public final int b;

    public h_2(int lengthBeforeCursor, int lengthAfterCursor) {
        // Negative lengths are not rejected.
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }
}
