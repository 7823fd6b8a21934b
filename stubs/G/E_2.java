// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G.E_2.
package G;

public class E_2 {
    public E_2(Object... args) {
    }
}
