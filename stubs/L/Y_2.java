// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name L.Y_2.
package L;

public class Y_2 {
    public Y_2(Object... args) {
    }
}
