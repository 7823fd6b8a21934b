// Stand-in for androidx.compose.ui.text.input.ImeOptions under the minified name G0.n_2 (library-internal): e = imeAction.
package G0;

public class n_2 {
    /** imeAction */
    public final int e;

    public n_2(int imeAction) {
        this.e = imeAction;
    }
}
