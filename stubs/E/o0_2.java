// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.o0_2 (the selection-handle animation's LaunchedEffect block).
package E;

public final class o0_2 extends E2.k implements D2.e_2 {
    public o0_2(Object... args) {
        super(2);
    }
    @Override
    public Object k(Object p1, Object p2) {
        throw new UnsupportedOperationException("E.o0_2");
    }
}
