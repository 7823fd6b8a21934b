// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A0.x_2.
package A0;

public class x_2 {
    public x_2(Object... args) {
    }
    public int f(int offset) {
        return 0;
    }
    public float h(int line) {
        return 0;
    }
    public float i(int line) {
        return 0;
    }
    public float k(int line) {
        return 0;
    }
    public float d(int line) {
        return 0;
    }
}
