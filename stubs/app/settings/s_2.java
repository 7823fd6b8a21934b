// Stand-in for the CoreTextField decoration-box content lambda (its inner layout) under the renamed name app.settings.s_2 (not reached by app code).
package app.settings;

public final class s_2 extends E2.k implements D2.e_2 {
    public final Object[] captured;

    public s_2(G.P_2 manager, K0_2 state, boolean enabled, boolean readOnly, D2.c_2 onTextLayout, G0.v_2 value,
            G0.p_2 offsetMapping, M0.b_2 density, int maxLines) {
        super(2);
        this.captured = new Object[]{manager, state, enabled, readOnly, onTextLayout, value, offsetMapping, density, maxLines};
    }

    @Override
    public Object k(Object composer, Object changed) {
        throw new UnsupportedOperationException("CoreTextField decoration content");
    }
}
