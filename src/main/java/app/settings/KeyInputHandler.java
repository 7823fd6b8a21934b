/*
 * Builds a key-event modifier as a three-argument composable lambda. It remembers a G.V_2 and an
 * L_2 across recompositions and makes a t0_2 from them and the stored fields. It then wraps the
 * t0_2's process method in a kind-0 BrowserCallbacks, so each key event runs that class's key
 * branch.
 */
package app.settings;

public final class KeyInputHandler extends E2.k implements D2.f_2 {
    public final K0_2 eventLog;
    public final G.P_2 focusRequester;
    public final G0.v_2 selection;
    public final boolean allowTyping;
    public final boolean ignoreKeys;
    public final G0.p_2 density;
    public final M0_2 actionSource;
    public final D2.c_2 onKey;
    public final int composerKey;

    public KeyInputHandler(
            K0_2 eventLog,
            G.P_2 focusRequester,
            G0.v_2 selection,
            boolean allowTyping,
            boolean ignoreKeys,
            G0.p_2 density,
            M0_2 actionSource,
            w onKey,
            int composerKey) {
        super(3);
        this.eventLog = eventLog;
        this.focusRequester = focusRequester;
        this.selection = selection;
        this.allowTyping = allowTyping;
        this.ignoreKeys = ignoreKeys;
        this.density = density;
        this.actionSource = actionSource;
        this.onKey = onKey;
        this.composerKey = composerKey;
    }

    @Override
    public final Object i(Object arg1, Object arg2, Object arg3) {
        X.o_2 acc = (X.o_2) arg1;
        L.p_2 composer = (L.p_2) arg2;
        ((Number) arg3).intValue();
        composer.U(2057323757);
        composer.U(-492369756);
        // Created only when the composer holds the empty marker L.l_2.a, stored with g0, and
        // reused on later runs; the L_2 below follows the same pattern.
        Object obj = composer.K();
        L.U_2 u = L.l_2.a;
        if (obj == u) {
            obj = new G.V_2();
            composer.g0(obj);
        }
        composer.t(false);
        G.V_2 pressTracker = (G.V_2) obj;
        composer.U(-492369756);
        Object obj2 = composer.K();
        if (obj2 == u) {
            obj2 = new L_2();
            composer.g0(obj2);
        }
        composer.t(false);
        // A new t0_2 is built on each run, but the G.V_2 and L_2 passed in persist, so state kept
        // in them survives recomposition.
        t0_2 keyInput = new t0_2(
                eventLog, focusRequester, selection, allowTyping, ignoreKeys, pressTracker, density, actionSource, (L_2) obj2, (w) onKey, composerKey);
        X.o_2 keyEvent = androidx.compose.ui.input.key.a_2.a(new BrowserCallbacks(1, keyInput, t0_2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0));
        // Closes the group opened with key 2057323757 before the modifier is returned.
        composer.t(false);
        return keyEvent;
    }
}
