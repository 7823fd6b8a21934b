// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.H.
package s0;

public class H {
    public H(Object... args) {
    }
    public kotlin.jvm.functions.Function1 I;
    public long J;
    public float K;
}
