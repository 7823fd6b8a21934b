// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name J.a1_2.
package J;

public class a1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public a1_2(Object... args) {
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        return null;
    }
}
