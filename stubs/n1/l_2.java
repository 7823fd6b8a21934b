// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name n1.l_2.
package n1;

public class l_2 {
    public l_2(Object... args) {
    }
}
