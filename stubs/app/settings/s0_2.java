// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name app.settings.s0_2 (TextFieldKeyInput's command lambda over a TextFieldPreparedSelection).
package app.settings;

public final class s0_2 extends E2.k implements D2.c_2 {
    public s0_2(Object... args) {
        super(1);
    }
    @Override
    public Object l(Object p1) {
        throw new UnsupportedOperationException("app.settings.s0_2");
    }
}
