// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name z.B_2.
package z;

public class B_2 {
    public B_2(Object... args) {
    }
    public z.B_2 a;
    public Object e;
}
