// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under the minified name L.y_2: the remembered holder of rememberCoroutineScope (j = scope).
package L;

import compose.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Cancels the scope when the holder leaves the composition. */
public final class y_2 implements RememberObserver {
    public final CoroutineScope j;

    public y_2(CoroutineScope scope) {
        this.j = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(j, (java.util.concurrent.CancellationException) null);
    }
}
