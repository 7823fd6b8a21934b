// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name c0.c_2.
package c0;

public class c_2 {
    public c_2(Object... args) {
    }
    public long a;
    public c_2(long a) {
        this.a = a;
    }
    public static long b;
    public static long d;
    public static float d(long packed) {
        return 0;
    }
    public static float e(long packed) {
        return 0;
    }
}
