// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name L.C0_2.
package L;

public class C0_2 {
    public C0_2(Object... args) {
    }
}
