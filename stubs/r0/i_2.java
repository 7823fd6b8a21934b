// Stand-in for androidx.compose.ui.modifier.SingleLocalMap under the minified name r0.i_2: a ModifierLocalMap (n1.l_2) of one key; g = the value state.
package r0;

public class i_2 extends n1.l_2 {
    /** key */
    public final h_2 a;
    /** value$delegate */
    public final L.Z_2 g;

    public i_2(h_2 key) {
        this.a = key;
        this.g = L.q_2.L(null, L.U_2.n);
    }
}
