// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G0.v_2.
package G0;

public class v_2 {
    public v_2(Object... args) {
    }
    public static v_2 a(v_2 value, A0.f_2 text, long selection, int defaults) {
        return value;
    }
    public A0.f_2 a;
    public long b;
    public A0.y_2 c;
}
