// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name d0.C_2.
package d0;

public class C_2 {
    public C_2(Object... args) {
    }
}
