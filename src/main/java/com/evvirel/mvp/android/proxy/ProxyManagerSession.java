/*
 * Forwards ProxyContext callbacks for one manager, identified by managerKey, to function handlers
 * supplied at construction. readyFuture completes with the first snapshot, or fails with the
 * reason from the first error or disconnect, whichever comes first. Later events do not change it.
 * Snapshots always go to snapshotStore, but mode changes go to modeStore only when loginState
 * returns true for the key. Errors go to invalidSessionHandler and disconnects go to
 * entitlementHandler when loginState returns true or the trimmed reason passes a check against
 * INVALID_SESSION or ENTITLEMENT_REQUIRED.
 */
package com.evvirel.mvp.android.proxy;

import callbacks.ThreeArgBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import shared.OneArgBlock;

public final class ProxyManagerSession implements ProxyContext {
    public final String managerKey;

    /**
     * Called with managerKey and its result cast to Boolean. It gates mode updates and both the
     * error and disconnect handlers.
     */
    public final Function1 loginState;

    public final Function2 snapshotStore;

    public final Function3 modeStore;

    public final Function2 invalidSessionHandler;

    public final Function2 entitlementHandler;

    /**
     * Volatile, so other threads see the current deferred. It starts uncompleted with no parent
     * job.
     */
    public volatile CompletableDeferred readyFuture;

    public ProxyManagerSession(String managerKey, OneArgBlock loginState, D2.Function2 snapshotStore, ThreeArgBlock modeStore, D2.Function2 invalidSessionHandler, D2.Function2 entitlementHandler) {
        Intrinsics.checkNotNullParameter(managerKey, "managerKey");
        this.managerKey = managerKey;
        this.loginState = loginState;
        this.snapshotStore = snapshotStore;
        this.modeStore = modeStore;
        this.invalidSessionHandler = invalidSessionHandler;
        this.entitlementHandler = entitlementHandler;
        CompletableDeferred proxyLifecycle = CompletableDeferredKt.CompletableDeferred((Job) null);
        this.readyFuture = proxyLifecycle;
    }

    @Override
    public final void onSnapshot(ProxyAuthSnapshot proxyAuthSnapshot) {
        Intrinsics.checkNotNullParameter(proxyAuthSnapshot, "snapshot");
        // Once the future has settled, a later snapshot is not offered to it but still reaches
        // snapshotStore.
        if (!this.readyFuture.isCompleted()) {
            this.readyFuture.complete(proxyAuthSnapshot);
        }
        this.snapshotStore.invoke(this.managerKey, proxyAuthSnapshot);
    }

    @Override
    public final void onError(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        if (!this.readyFuture.isCompleted()) {
            this.readyFuture.completeExceptionally(new IllegalStateException(reason));
        }
        // The reason is trimmed before each check, so surrounding whitespace does not change the
        // outcome. The future is settled before this test, so callers waiting on it see the
        // failure even when no handler runs.
        if ((((Boolean) this.loginState.invoke(this.managerKey)).booleanValue()) || M2.p_2.Y0(StringsKt.trim(reason).toString(), "INVALID_SESSION") || M2.p_2.Y0(StringsKt.trim(reason).toString(), "ENTITLEMENT_REQUIRED")) {
            this.invalidSessionHandler.invoke(this.managerKey, reason);
        }
    }

    @Override
    public final void onModeChange(String currentMode, ProxyQuotaSnapshot proxyQuotaSnapshot) {
        Intrinsics.checkNotNullParameter(currentMode, "currentMode");
        // When loginState is false, the mode change is dropped, not queued.
        if (((Boolean) this.loginState.invoke(this.managerKey)).booleanValue()) {
            this.modeStore.invoke(this.managerKey, currentMode, proxyQuotaSnapshot);
        }
    }

    @Override
    public final void onDisconnect(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        if (!this.readyFuture.isCompleted()) {
            this.readyFuture.completeExceptionally(new IllegalStateException(reason));
        }
        // Uses the same test as onError, but routes to entitlementHandler instead of
        // invalidSessionHandler.
        if ((((Boolean) this.loginState.invoke(this.managerKey)).booleanValue()) || M2.p_2.Y0(StringsKt.trim(reason).toString(), "INVALID_SESSION") || M2.p_2.Y0(StringsKt.trim(reason).toString(), "ENTITLEMENT_REQUIRED")) {
            this.entitlementHandler.invoke(this.managerKey, reason);
        }
    }
}
