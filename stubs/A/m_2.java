// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.m_2.
package A;

public class m_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public m_2(Object... args) {
    }
    @Override
    public Object invoke(Object p1) {
        return null;
    }
}
