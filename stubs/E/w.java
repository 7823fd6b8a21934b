// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.w.
package E;

public class w {
    public w(Object... args) {
    }
    public Object l(Object p1) {
        return null;
    }
}
