// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.p0_2 (the text field cursor's draw lambda).
package E;

public final class p0_2 extends E2.k implements D2.c_2 {
    public p0_2(Object... args) {
        super(1);
    }
    @Override
    public Object l(Object p1) {
        throw new UnsupportedOperationException("E.p0_2");
    }
}
