// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.m_2.
package s0;

public class m_2 extends X.n_2 {
    public m_2(Object... args) {
    }
    public X.n_2 x;
}
