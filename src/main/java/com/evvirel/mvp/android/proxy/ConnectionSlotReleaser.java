/*
 * Callback that clears one of five job fields on a ReconnectManager, chosen by index: 0
 * connectJob, 1 fallbackJob, 2 rotationJob, 3 recoveryJob, and any other value activationJob.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Clears the owner's job slot on completion unless another job has replaced it.
public final class ConnectionSlotReleaser extends Lambda implements Function1 {
    public final int index;
    public final ReconnectManager owner;
    /**
     * The job this callback was created for; the chosen field is compared against it by reference,
     * not by equals.
     */
    public final kotlinx.coroutines.Job expected;

    public ConnectionSlotReleaser(ReconnectManager owner,
                                  kotlinx.coroutines.Job expected, int index) {
        // super(1) declares arity one, matching the single argument Function1 receives.
        super(1);
        this.index = index;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument passed to invoke is ignored, and every branch returns Unit.INSTANCE whether
        // or not a field was cleared.
        switch (this.index) {
            case 0:
                if (this.owner.connectJob == this.expected) {
                    this.owner.connectJob = null;
                }
                return Unit.INSTANCE;
            case 1:
                if (this.owner.fallbackJob == this.expected) {
                    this.owner.fallbackJob = null;
                }
                return Unit.INSTANCE;
            case 2:
                if (this.owner.rotationJob == this.expected) {
                    this.owner.rotationJob = null;
                }
                return Unit.INSTANCE;
            case 3:
                if (this.owner.recoveryJob == this.expected) {
                    this.owner.recoveryJob = null;
                }
                return Unit.INSTANCE;
            default:
                if (this.owner.activationJob == this.expected) {
                    this.owner.activationJob = null;
                }
                return Unit.INSTANCE;
        }
    }
}
