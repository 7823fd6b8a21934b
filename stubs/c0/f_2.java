// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name c0.f_2.
package c0;

public class f_2 {
    public f_2(Object... args) {
    }
    public long a_3;
}
