/*
 * Holds the suspended state of VpnPacketRouter.runPacketLoop. When resumed, r stores the result,
 * sets the top bit of flags and passes this same object back into runPacketLoop with the router
 * given at construction.
 */
package com.evvirel.mvp.android.proxy;

// Continuation for runPacketLoop
public final class ProbeContinuation extends w2.c_2 {
    public byte[] bodyBytes;
    public VpnPacketRouter client;
    public int flags;
    public Object result;
    public final VpnPacketRouter transport;

    public ProbeContinuation(VpnPacketRouter router, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.transport = router;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps any lower bits already in
        // flags.
        this.flags |= Integer.MIN_VALUE;
        return VpnPacketRouter.runPacketLoop(this.transport, this);
    }
}
