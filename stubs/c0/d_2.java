// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name c0.d_2.
package c0;

public class d_2 {
    public d_2(Object... args) {
    }
    public float a;
    public float b;
    public float c;
    public float d;
    public c0.d_2 f(long offset) {
        return null;
    }
}
