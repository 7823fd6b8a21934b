// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under the minified name E.L0_2 (library-internal): a = value (A0.x_2), d = translateDecorationToInnerCoordinates; app.settings.L0_2 extends it.
package E;

public class L0_2 {
    /** value */
    public final A0.x_2 a;

    public L0_2(A0.x_2 value) {
        this.a = value;
    }

    /** translateDecorationToInnerCoordinates(offset): not reached by app code. */
    public long d(long offset) {
        throw new UnsupportedOperationException("TextLayoutResultProxy.translateDecorationToInnerCoordinates");
    }
}
