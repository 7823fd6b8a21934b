// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name J.Z0_2.
package J;

public class Z0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Z0_2(Object... args) {
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
