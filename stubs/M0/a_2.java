// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name M0.a_2.
package M0;

public class a_2 {
    public a_2(Object... args) {
    }
    public long a;
    public static int h(long constraints) {
        return 0;
    }
}
