// Stand-in for the R8 lambda group of CoreTextField's composed-modifier factories (Modifier.(composer, changed) -> Modifier) under the renamed name app.settings.J0_2: a = case, b = captured (not reached by app code).
package app.settings;

public final class J0_2 extends E2.k implements D2.f_2 {
    public final int a;
    public final Object b;

    public J0_2(int caseId, Object captured) {
        super(3);
        this.a = caseId;
        this.b = captured;
    }

    @Override
    public Object i(Object modifier, Object composer, Object changed) {
        throw new UnsupportedOperationException("CoreTextField composed modifier " + a);
    }
}
