// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name a0.c_2.
package a0;

public class c_2 {
    public c_2(Object... args) {
    }
    public void l(a0.c_2 value) {
    }
}
