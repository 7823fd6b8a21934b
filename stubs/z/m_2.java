// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name z.m_2.
package z;

public class m_2 {
    public m_2(Object... args) {
    }
}
