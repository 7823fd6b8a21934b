// Stand-in for a foundation modifier node under the minified name b0.n_2 (library-internal): E0() = its current value (b0.h_2).
package b0;

public class n_2 {
    private h_2 value;

    public h_2 E0() {
        return value;
    }
}
