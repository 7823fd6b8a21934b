// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name z.w.
package z;

public class w {
    public w(Object... args) {
    }
}
