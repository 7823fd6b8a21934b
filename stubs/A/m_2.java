// Stand-in for the R8 lambda group A.m_2 (library Function1 lambdas, e.g. case 17: ObjectSerializer's descriptor builder): j = case, k = captured; not reached by app code.
package A;

public final class m_2 extends E2.k implements D2.c_2 {
    public final int j;
    public final Object k;

    public m_2(int caseId, Object captured) {
        super(1);
        this.j = caseId;
        this.k = captured;
    }

    @Override
    public Object l(Object p1) {
        throw new UnsupportedOperationException("A.m_2 case " + j);
    }
}
