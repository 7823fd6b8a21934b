package common;

import com.evvirel.mvp.android.proxy.ProxyTransport;
import com.evvirel.mvp.android.proxy.TransportCamouflageDiagnostics;

/**
 * The diagnostics listeners of the transports' CamouflageScheduler (an R8 lambda group): 25 logs the
 * WebSocket transport's shaping counters (debug builds only).
 */
public final class SchedulerListener extends E2.Lambda implements D2.Function1 {
    public final int caseIndex;
    public final Object owner;

    public SchedulerListener(int caseIndex, Object owner) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // The cast runs before the case check, so a value of another type throws for every case.
        TransportCamouflageDiagnostics diagnostics = (TransportCamouflageDiagnostics) value;
        if (this.caseIndex == 25) {
            ProxyTransport.logMessage((ProxyTransport) this.owner, "websocket camouflage mode=" + diagnostics.mode
                    + " dataSegments=" + diagnostics.dataSegmentsSent + " paddingBytes=" + diagnostics.paddingBytesSent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
