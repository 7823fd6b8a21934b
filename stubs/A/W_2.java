// Stand-in for the R8 lambda group A.W_2 (library lambdas: CoreTextField's Function1, SnapshotStateObserver's send-notifications Function0): j = case, k = captured; not reached by app code.
package A;

public final class W_2 extends E2.k implements D2.a_2, D2.c_2 {
    public final int j;
    public final Object k;

    public W_2(int caseId, Object captured) {
        super(0);
        this.j = caseId;
        this.k = captured;
    }

    @Override
    public Object b() {
        // This throws, whereas the library lambda would run.
        throw new UnsupportedOperationException("A.W_2 case " + j);
    }

    @Override
    public Object l(Object p1) {
        throw new UnsupportedOperationException("A.W_2 case " + j);
    }
}
