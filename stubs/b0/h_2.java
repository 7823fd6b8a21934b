// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name b0.h_2.
package b0;

public class h_2 {
    public h_2(Object... args) {
    }
}
