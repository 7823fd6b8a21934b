// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.M_2.
package s0;

public class M_2 {
    public M_2(Object... args) {
    }
    public s0.M_2 r0(Object... args) {
        return null;
    }
    public void d(Object... args) {
    }
}
