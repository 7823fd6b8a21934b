/*
 * Immutable snapshot of transport camouflage statistics. It holds the active mode, profile and
 * traffic class; counts of frames, segments, batches and shaping adjustments; byte totals, queue
 * sizes, recent delays, a delay histogram, location fields and an overhead percentage. It only
 * stores what the constructor receives and computes none of these values itself. equals, hashCode
 * and toString give value semantics over all 25 fields, so two snapshots with identical contents
 * compare equal and hash alike.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransportCamouflageDiagnostics {
    /**
     * mode, profileId, trafficClass and region are checked non-null at construction, and hashCode
     * treats gatewayId as possibly null.
     */
    public final String mode;
    public final String profileId;
    public final String trafficClass;
    public final boolean advancedShapingEnabled;
    public final int queuePressureEvents;
    public final int legacyFramesSent;
    public final int camouflageFramesSent;
    public final int splitSegmentsSent;
    public final int coalescedBatchesSent;
    public final int dataSegmentsSent;
    /**
     * Byte totals are long and can exceed Integer.MAX_VALUE, while the frame and segment counters
     * are int.
     */
    public final long dataBytesSent;
    public final long paddingBytesSent;
    /**
     * pendingBytesPeak and pendingBytes are independent values; nothing here keeps the peak at or
     * above the current value.
     */
    public final int pendingBytesPeak;
    public final int pendingBytes;
    public final int pendingSegments;
    public final int lastScheduledDelayMs;
    public final int lastAppliedDelayMs;
    public final int idleWindowsApplied;
    public final int microBurstsApplied;
    public final int antiPeriodicityAdjustments;
    public final int cadenceBalanceAdjustments;
    /**
     * Kept by reference, with no copy made here.
     */
    public final List delayHistogram;
    public final String region;
    public final String gatewayId;
    /**
     * Not derived here from the byte counts; whatever value the caller passes is stored unchanged.
     */
    public final double camouflageOverheadPercent;

    public TransportCamouflageDiagnostics(String mode, String profileId, String trafficClass, boolean advancedShapingEnabled, int queuePressureEvents, int legacyFramesSent, int camouflageFramesSent, int splitSegmentsSent, int coalescedBatchesSent, int dataSegmentsSent, long dataBytesSent, long paddingBytesSent, int pendingBytesPeak, int pendingBytes, int pendingSegments, int lastScheduledDelayMs, int lastAppliedDelayMs, int idleWindowsApplied, int microBurstsApplied, int antiPeriodicityAdjustments, int cadenceBalanceAdjustments, List delayHistogram, String region, String gatewayId, double camouflageOverheadPercent) {
        // Only these four parameters are null-checked, and a null in any of them fails
        // construction before any field is assigned. Numeric arguments get no range check, so
        // negative counts are stored as given.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(trafficClass, "trafficClass");
        Intrinsics.checkNotNullParameter(region, "region");
        this.mode = mode;
        this.profileId = profileId;
        this.trafficClass = trafficClass;
        this.advancedShapingEnabled = advancedShapingEnabled;
        this.queuePressureEvents = queuePressureEvents;
        this.legacyFramesSent = legacyFramesSent;
        this.camouflageFramesSent = camouflageFramesSent;
        this.splitSegmentsSent = splitSegmentsSent;
        this.coalescedBatchesSent = coalescedBatchesSent;
        this.dataSegmentsSent = dataSegmentsSent;
        this.dataBytesSent = dataBytesSent;
        this.paddingBytesSent = paddingBytesSent;
        this.pendingBytesPeak = pendingBytesPeak;
        this.pendingBytes = pendingBytes;
        this.pendingSegments = pendingSegments;
        this.lastScheduledDelayMs = lastScheduledDelayMs;
        this.lastAppliedDelayMs = lastAppliedDelayMs;
        this.idleWindowsApplied = idleWindowsApplied;
        this.microBurstsApplied = microBurstsApplied;
        this.antiPeriodicityAdjustments = antiPeriodicityAdjustments;
        this.cadenceBalanceAdjustments = cadenceBalanceAdjustments;
        this.delayHistogram = delayHistogram;
        this.region = region;
        this.gatewayId = gatewayId;
        this.camouflageOverheadPercent = camouflageOverheadPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit first; otherwise every field is compared in declaration order and
        // the first difference returns false.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof TransportCamouflageDiagnostics)) {
            return false;
        }
        TransportCamouflageDiagnostics transportCamouflageDiagnostics = (TransportCamouflageDiagnostics) obj;
        // Intrinsics.areEqual is null-tolerant equals, so the string fields compare by content.
        if (!Intrinsics.areEqual(this.mode, transportCamouflageDiagnostics.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, transportCamouflageDiagnostics.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trafficClass, transportCamouflageDiagnostics.trafficClass)) {
            return false;
        }
        // Primitive fields are compared with != directly, without boxing.
        if (this.advancedShapingEnabled != transportCamouflageDiagnostics.advancedShapingEnabled) {
            return false;
        }
        if (this.queuePressureEvents != transportCamouflageDiagnostics.queuePressureEvents) {
            return false;
        }
        if (this.legacyFramesSent != transportCamouflageDiagnostics.legacyFramesSent) {
            return false;
        }
        if (this.camouflageFramesSent != transportCamouflageDiagnostics.camouflageFramesSent) {
            return false;
        }
        if (this.splitSegmentsSent != transportCamouflageDiagnostics.splitSegmentsSent) {
            return false;
        }
        if (this.coalescedBatchesSent != transportCamouflageDiagnostics.coalescedBatchesSent) {
            return false;
        }
        if (this.dataSegmentsSent != transportCamouflageDiagnostics.dataSegmentsSent) {
            return false;
        }
        if (this.dataBytesSent != transportCamouflageDiagnostics.dataBytesSent) {
            return false;
        }
        if (this.paddingBytesSent != transportCamouflageDiagnostics.paddingBytesSent) {
            return false;
        }
        if (this.pendingBytesPeak != transportCamouflageDiagnostics.pendingBytesPeak) {
            return false;
        }
        if (this.pendingBytes != transportCamouflageDiagnostics.pendingBytes) {
            return false;
        }
        if (this.pendingSegments != transportCamouflageDiagnostics.pendingSegments) {
            return false;
        }
        if (this.lastScheduledDelayMs != transportCamouflageDiagnostics.lastScheduledDelayMs) {
            return false;
        }
        if (this.lastAppliedDelayMs != transportCamouflageDiagnostics.lastAppliedDelayMs) {
            return false;
        }
        if (this.idleWindowsApplied != transportCamouflageDiagnostics.idleWindowsApplied) {
            return false;
        }
        if (this.microBurstsApplied != transportCamouflageDiagnostics.microBurstsApplied) {
            return false;
        }
        if (this.antiPeriodicityAdjustments != transportCamouflageDiagnostics.antiPeriodicityAdjustments) {
            return false;
        }
        if (this.cadenceBalanceAdjustments != transportCamouflageDiagnostics.cadenceBalanceAdjustments) {
            return false;
        }
        // Lists compare element by element in order, so the same counts in a different order are
        // unequal.
        if (!Intrinsics.areEqual(this.delayHistogram, transportCamouflageDiagnostics.delayHistogram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, transportCamouflageDiagnostics.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayId, transportCamouflageDiagnostics.gatewayId)) {
            return false;
        }
        // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // Double.hashCode below so equal objects always hash alike.
        return Double.compare(this.camouflageOverheadPercent, transportCamouflageDiagnostics.camouflageOverheadPercent) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over all 25 fields in declaration order; int overflow just
        // wraps. Boolean.hashCode gives 1231 for true and 1237 for false, and Long.hashCode XORs
        // the high and low halves, so 4294967297 hashes to 0.
        int result = this.mode.hashCode() * 31;
        result = (result + this.profileId.hashCode()) * 31;
        result = (result + this.trafficClass.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.advancedShapingEnabled)) * 31;
        result = (result + Integer.hashCode(this.queuePressureEvents)) * 31;
        result = (result + Integer.hashCode(this.legacyFramesSent)) * 31;
        result = (result + Integer.hashCode(this.camouflageFramesSent)) * 31;
        result = (result + Integer.hashCode(this.splitSegmentsSent)) * 31;
        result = (result + Integer.hashCode(this.coalescedBatchesSent)) * 31;
        result = (result + Integer.hashCode(this.dataSegmentsSent)) * 31;
        result = (result + Long.hashCode(this.dataBytesSent)) * 31;
        result = (result + Long.hashCode(this.paddingBytesSent)) * 31;
        result = (result + Integer.hashCode(this.pendingBytesPeak)) * 31;
        result = (result + Integer.hashCode(this.pendingBytes)) * 31;
        result = (result + Integer.hashCode(this.pendingSegments)) * 31;
        result = (result + Integer.hashCode(this.lastScheduledDelayMs)) * 31;
        result = (result + Integer.hashCode(this.lastAppliedDelayMs)) * 31;
        result = (result + Integer.hashCode(this.idleWindowsApplied)) * 31;
        result = (result + Integer.hashCode(this.microBurstsApplied)) * 31;
        result = (result + Integer.hashCode(this.antiPeriodicityAdjustments)) * 31;
        result = (result + Integer.hashCode(this.cadenceBalanceAdjustments)) * 31;
        result = (result + this.delayHistogram.hashCode()) * 31;
        result = (result + this.region.hashCode()) * 31;
        String gatewayId = this.gatewayId;
        // A null gatewayId contributes 0 instead of calling hashCode on it.
        result = (result + (gatewayId == null ? 0 : gatewayId.hashCode())) * 31;
        // The last field is added without a final multiply.
        return Double.hashCode(this.camouflageOverheadPercent) + result;
    }

    @Override
    public final String toString() {
        // Values are read into locals and then appended in declaration order, giving
        // TransportCamouflageDiagnostics(mode=..., profileId=..., ...,
        // camouflageOverheadPercent=...).
        int queuePressureEvents = this.queuePressureEvents;
        int legacyFramesSent = this.legacyFramesSent;
        int camouflageFramesSent = this.camouflageFramesSent;
        int splitSegmentsSent = this.splitSegmentsSent;
        int coalescedBatchesSent = this.coalescedBatchesSent;
        int dataSegmentsSent = this.dataSegmentsSent;
        long dataBytesSent = this.dataBytesSent;
        long paddingBytesSent = this.paddingBytesSent;
        int pendingBytesPeak = this.pendingBytesPeak;
        int pendingBytes = this.pendingBytes;
        int pendingSegments = this.pendingSegments;
        int lastScheduledDelayMs = this.lastScheduledDelayMs;
        int lastAppliedDelayMs = this.lastAppliedDelayMs;
        int idleWindowsApplied = this.idleWindowsApplied;
        int microBurstsApplied = this.microBurstsApplied;
        int antiPeriodicityAdjustments = this.antiPeriodicityAdjustments;
        int cadenceBalanceAdjustments = this.cadenceBalanceAdjustments;
        List delayHistogram = this.delayHistogram;
        String region = this.region;
        String gatewayId = this.gatewayId;
        double camouflageOverheadPercent = this.camouflageOverheadPercent;
        StringBuilder sb = new StringBuilder("TransportCamouflageDiagnostics(mode=");
        sb.append(this.mode);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", trafficClass=");
        sb.append(this.trafficClass);
        sb.append(", advancedShapingEnabled=");
        sb.append(this.advancedShapingEnabled);
        sb.append(", queuePressureEvents=");
        sb.append(queuePressureEvents);
        sb.append(", legacyFramesSent=");
        sb.append(legacyFramesSent);
        sb.append(", camouflageFramesSent=");
        sb.append(camouflageFramesSent);
        sb.append(", splitSegmentsSent=");
        sb.append(splitSegmentsSent);
        sb.append(", coalescedBatchesSent=");
        sb.append(coalescedBatchesSent);
        sb.append(", dataSegmentsSent=");
        sb.append(dataSegmentsSent);
        sb.append(", dataBytesSent=");
        sb.append(dataBytesSent);
        sb.append(", paddingBytesSent=");
        sb.append(paddingBytesSent);
        sb.append(", pendingBytesPeak=");
        sb.append(pendingBytesPeak);
        sb.append(", pendingBytes=");
        sb.append(pendingBytes);
        sb.append(", pendingSegments=");
        sb.append(pendingSegments);
        sb.append(", lastScheduledDelayMs=");
        sb.append(lastScheduledDelayMs);
        sb.append(", lastAppliedDelayMs=");
        sb.append(lastAppliedDelayMs);
        sb.append(", idleWindowsApplied=");
        sb.append(idleWindowsApplied);
        sb.append(", microBurstsApplied=");
        sb.append(microBurstsApplied);
        sb.append(", antiPeriodicityAdjustments=");
        sb.append(antiPeriodicityAdjustments);
        sb.append(", cadenceBalanceAdjustments=");
        sb.append(cadenceBalanceAdjustments);
        sb.append(", delayHistogram=");
        // The list is rendered through its own toString, for example [1, 2, 3] for a standard
        // list.
        sb.append(delayHistogram);
        sb.append(", region=");
        sb.append(region);
        sb.append(", gatewayId=");
        // A null gatewayId prints as the text null.
        sb.append(gatewayId);
        sb.append(", camouflageOverheadPercent=");
        // Uses Double's default formatting, so 12.5 prints as 12.5 and an integral value such as
        // 3.0 keeps its .0.
        sb.append(camouflageOverheadPercent);
        sb.append(")");
        return sb.toString();
    }
}
