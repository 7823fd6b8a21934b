// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name B.a_2.
package B;

public abstract class a_2 {
    public static <T> T E0(Object... args) {
        return null;
    }
    public n1.l_2 h() {
        return null;
    }
}
