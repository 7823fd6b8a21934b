// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name I1.A_2.
package I1;

public class A_2 {
    public A_2(Object... args) {
    }
    public Object b;
}
