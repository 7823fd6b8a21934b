package app.settings;

import com.evvirel.mvp.android.BrowserUiState;
import com.evvirel.mvp.android.R;

/**
 * Button contents of the v1 connection form (an R8 group; the kind picks one). Kind 3: the connect
 * button's label, a small progress indicator while the connection is being made.
 */
public final class ComposableContentLambda extends E2.k implements D2.f_2 {
    public final int kind;
    public final Object state;

    public ComposableContentLambda(int kind, Object state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // The body may be skipped only when the bits of changedArg under mask 81 equal 16 and
        // composer.B() is true.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.B()) {
            composer.P();
        } else if (((BrowserUiState) this.state).isBusy) {
            J.D1_2.a(androidx.compose.foundation.layout.c_2.g(X.l_2.b, 18), 0L, 2.0F, 0L, 0, composer, 390, 26);
        } else {
            J.D2_2.b(n1.h_2.p(R.string.proxy_connect, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return q2.y_2.a;
    }
}
