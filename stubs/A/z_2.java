// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.z_2.
package A;

public class z_2 {
    public z_2(Object... args) {
    }
    public Object getValue(Object... args) {
        return null;
    }
}
