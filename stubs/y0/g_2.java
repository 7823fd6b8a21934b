// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name y0.g_2.
package y0;

public class g_2 {
    public g_2(Object... args) {
    }
    public kotlin.jvm.functions.Function0 a;
}
