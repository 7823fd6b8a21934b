// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name M0.l_2.
package M0;

public class l_2 {
    public l_2(Object... args) {
    }
    public static M0.l_2 Ltr;
    public static M0.l_2 Rtl;
}
