// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name N.f_2.
package N;

public class f_2 {
    public f_2(Object... args) {
    }
    public int l;
    public Object[] j_2;
    public void b(Object element) {
    }
}
