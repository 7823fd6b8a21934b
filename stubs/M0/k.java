// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name M0.k.
package M0;

public class k {
    public k(Object... args) {
    }
    public long a;
    public static boolean a(long a, long b) {
        return false;
    }
}
