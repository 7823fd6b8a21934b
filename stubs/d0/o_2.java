// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name d0.o_2.
package d0;

public class o_2 {
    public o_2(Object... args) {
    }
}
