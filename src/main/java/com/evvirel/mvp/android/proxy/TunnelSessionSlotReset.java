package com.evvirel.mvp.android.proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Clears the view model's account job slot on completion unless another job has replaced it.
public final class TunnelSessionSlotReset extends Lambda implements Function1 {
    public final int index;
    public final ProxyViewModel owner;
    public final kotlinx.coroutines.Job expected;

    public TunnelSessionSlotReset(ProxyViewModel owner, kotlinx.coroutines.Job expected, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object cause) {
        // Compares by identity, so a job started later that took the slot is left in place; the
        // completion cause is never read.
        if (this.owner.accountJob == this.expected) {
            this.owner.accountJob = null;
        }
        return Unit.INSTANCE;
    }
}
