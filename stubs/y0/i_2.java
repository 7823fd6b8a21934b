// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name y0.i_2.
package y0;

public class i_2 {
    public i_2(Object... args) {
    }
    public boolean k;
    public boolean l;
}
