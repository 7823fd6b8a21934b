package A;

/**
 * An R8 group of no-argument lambdas over a held value (the kind picks one): 4 and 5 read the
 * browser's media guard states for a tab's WebView client (the flag, the message); 2 is the
 * library's animated-value provider (the current value of an animation state).
 */
public final class v_2 extends E2.k implements D2.a_2, shared.StateGetter {
    public final Object state;
    public final int kind;

    public v_2(Object state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Every kind other than 2 reads the state as L.R0_2, so a new kind needs its own case
        // before default.
        switch (this.kind) {
            case 2:
                return ((t.l_2) this.state).getValue();
            default:
                return ((L.R0_2) this.state).getValue();
        }
    }
}
