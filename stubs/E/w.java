// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX Function1 lambda class under the minified name E.w (a D2.c_2: l = invoke).
package E;

public class w implements D2.c_2 {
    public w(Object... args) {
    }
    public Object l(Object p1) {
        return null;
    }
}
