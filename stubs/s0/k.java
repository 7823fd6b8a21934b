// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.k.
package s0;

public class k {
    public k(Object... args) {
    }
}
