// Stand-in for androidx.compose.foundation.text.TextDelegate under the minified name E.l0_2 (library-internal): a = text.
package E;

public class l0_2 {
    public final A0.f_2 a;

    public l0_2(A0.f_2 text) {
        this.a = text;
    }
}
