// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name M0.b_2.
package M0;

public class b_2 {
    public b_2(Object... args) {
    }
    public int g(float value) {
        return 0;
    }
}
