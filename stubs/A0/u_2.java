// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A0.u_2.
package A0;

public class u_2 {
    public u_2(Object... args) {
    }
    public static F0.k c;
    public static F0.i_2 d;
    public static F0.j e;
    public static F0.p_2 f;
}
