// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.n_2 (LazyLayout's measure lambda).
package A;

public final class n_2 extends E2.k implements D2.e_2 {
    public n_2(Object... args) {
        super(2);
    }
    @Override
    public Object k(Object p1, Object p2) {
        throw new UnsupportedOperationException("A.n_2");
    }
}
