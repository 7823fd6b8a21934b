// Stand-in for androidx.lifecycle.ViewModel: holds the view model's coroutine scope and clears it once.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    CoroutineScope scope;
    private boolean cleared;

    protected void onCleared() {
    }

    /** Called by the owner when the view model is no longer used: cancels viewModelScope, then onCleared(). */
    public final void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
