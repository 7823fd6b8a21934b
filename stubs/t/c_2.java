// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t.c_2.
package t;

public class c_2 {
    public c_2(Object... args) {
    }
    public static t.l_2 c;
}
