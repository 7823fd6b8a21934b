// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name F0.i_2.
package F0;

public class i_2 {
    public i_2(Object... args) {
    }
    public int a;
    public i_2(int a) {
        this.a = a;
    }
}
