// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G.o_2.
package G;

public class o_2 {
    public o_2(Object... args) {
    }
}
