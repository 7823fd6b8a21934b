// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.l0_2.
package E;

public class l0_2 {
    public l0_2(Object... args) {
    }
    public A0.f_2 a;
}
