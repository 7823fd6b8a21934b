// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name a0.b_2.
package a0;

public class b_2 {
    public b_2(Object... args) {
    }
    public a0.c_2 y;
}
