// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G0.m_2.
package G0;

public class m_2 {
    public m_2(Object... args) {
    }
    public m_2(int value) {
    }
}
