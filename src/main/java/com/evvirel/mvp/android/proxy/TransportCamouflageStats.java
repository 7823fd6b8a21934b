/*
 * Holds one mutable snapshot of transport camouflage activity. It has three fixed labels (mode,
 * profile and traffic class), a shaping flag, a set of int and long counters, and a seven-slot
 * delay histogram. The constructor sets every counter to zero and fills the histogram with seven
 * zeros; after that, the public fields are changed directly. equals, hashCode and toString cover
 * every field in declaration order. Two instances are therefore equal only when all labels,
 * counters and histogram entries match, and the hash changes whenever a counter does.
 */
package com.evvirel.mvp.android.proxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Resumo observável do comportamento de camuflagem atual.
 */
public final class TransportCamouflageStats {
    /**
     * mode, profileId and trafficClass are final, while every field from advancedShapingEnabled
     * onward can change after construction.
     */
    public final String mode;
    public final String profileId;
    public final String trafficClass;
    public boolean advancedShapingEnabled;
    /**
     * All counters start at 0; this class has no method that increments them, so changes are made
     * by writing the fields directly.
     */
    public int queuePressureEvents;
    public int legacyFramesSent;
    public int camouflageFramesSent;
    public int splitSegmentsSent;
    public int coalescedBatchesSent;
    public int dataSegmentsSent;
    /**
     * dataBytesSent and paddingBytesSent are long while the other counters are int, so byte totals
     * can grow past Integer.MAX_VALUE.
     */
    public long dataBytesSent;
    public long paddingBytesSent;
    public int pendingBytesPeak;
    public int lastScheduledDelayMs;
    public int lastAppliedDelayMs;
    public int idleWindowsApplied;
    public int microBurstsApplied;
    public int antiPeriodicityAdjustments;
    public int cadenceBalanceAdjustments;
    /**
     * Declared as a raw List and filled by the constructor with seven Integer zeros; the reference
     * is final, but its entries can still change.
     */
    public final List delayHistogram;

    public TransportCamouflageStats(String mode, boolean advancedShapingEnabled, String profileId, String trafficClass) {
        // Each slot starts as Integer 0, so the list has size 7 from construction, and a fresh
        // instance prints it as [0, 0, 0, 0, 0, 0, 0].
        ArrayList list = new ArrayList(7);
        int i = 0;
        while (i < 7) {
            list.add(0);
            i++;
        }
        E2.Intrinsics.e(mode, "mode");
        E2.Intrinsics.e(profileId, "profileId");
        E2.Intrinsics.e(trafficClass, "trafficClass");
        this.mode = mode;
        this.profileId = profileId;
        this.trafficClass = trafficClass;
        this.advancedShapingEnabled = advancedShapingEnabled;
        // These zero assignments match the Java defaults, so removing them would not change the
        // starting state.
        this.queuePressureEvents = 0;
        this.legacyFramesSent = 0;
        this.camouflageFramesSent = 0;
        this.splitSegmentsSent = 0;
        this.coalescedBatchesSent = 0;
        this.dataSegmentsSent = 0;
        this.dataBytesSent = 0L;
        this.paddingBytesSent = 0L;
        this.pendingBytesPeak = 0;
        this.lastScheduledDelayMs = 0;
        this.lastAppliedDelayMs = 0;
        this.idleWindowsApplied = 0;
        this.microBurstsApplied = 0;
        this.antiPeriodicityAdjustments = 0;
        this.cadenceBalanceAdjustments = 0;
        this.delayHistogram = list;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; the
     * histogram is compared last, after all counters.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportCamouflageStats)) {
            return false;
        }
        TransportCamouflageStats transportCamouflageStats = (TransportCamouflageStats) obj;
        String str = this.mode;
        String str2 = transportCamouflageStats.mode;
        if (!E2.Intrinsics.a(str, str2)) {
            return false;
        }
        if (!E2.Intrinsics.a(this.profileId, transportCamouflageStats.profileId)) {
            return false;
        }
        if (!E2.Intrinsics.a(this.trafficClass, transportCamouflageStats.trafficClass)) {
            return false;
        }
        if (this.advancedShapingEnabled != transportCamouflageStats.advancedShapingEnabled) {
            return false;
        }
        if (this.queuePressureEvents != transportCamouflageStats.queuePressureEvents) {
            return false;
        }
        if (this.legacyFramesSent != transportCamouflageStats.legacyFramesSent) {
            return false;
        }
        if (this.camouflageFramesSent != transportCamouflageStats.camouflageFramesSent) {
            return false;
        }
        if (this.splitSegmentsSent != transportCamouflageStats.splitSegmentsSent) {
            return false;
        }
        if (this.coalescedBatchesSent != transportCamouflageStats.coalescedBatchesSent) {
            return false;
        }
        if (this.dataSegmentsSent != transportCamouflageStats.dataSegmentsSent) {
            return false;
        }
        if (this.dataBytesSent != transportCamouflageStats.dataBytesSent) {
            return false;
        }
        if (this.paddingBytesSent != transportCamouflageStats.paddingBytesSent) {
            return false;
        }
        if (this.pendingBytesPeak != transportCamouflageStats.pendingBytesPeak) {
            return false;
        }
        if (this.lastScheduledDelayMs != transportCamouflageStats.lastScheduledDelayMs) {
            return false;
        }
        if (this.lastAppliedDelayMs != transportCamouflageStats.lastAppliedDelayMs) {
            return false;
        }
        if (this.idleWindowsApplied != transportCamouflageStats.idleWindowsApplied) {
            return false;
        }
        if (this.microBurstsApplied != transportCamouflageStats.microBurstsApplied) {
            return false;
        }
        if (this.antiPeriodicityAdjustments != transportCamouflageStats.antiPeriodicityAdjustments) {
            return false;
        }
        if (this.cadenceBalanceAdjustments != transportCamouflageStats.cadenceBalanceAdjustments) {
            return false;
        }
        if (!E2.Intrinsics.a(this.delayHistogram, transportCamouflageStats.delayHistogram)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running hash with multiplier 31, in the same order as equals, so
     * instances that are equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        // mode.hashCode() is called directly, so this requires mode to be non-null.
        int modeHash = this.mode.hashCode() * 31;
        int stringsHash = A.DataClassUtil.hashStringWith(A.DataClassUtil.hashStringWith(modeHash, 31, this.profileId), 31, this.trafficClass);
        int flagsHash = com.evvirel.mvp.android.GeneralUtils.hashBooleanWith(stringsHash, 31, this.advancedShapingEnabled);
        int i = A.DataClassUtil.hashIntWith(this.queuePressureEvents, flagsHash, 31);
        int i2 = A.DataClassUtil.hashIntWith(this.legacyFramesSent, i, 31);
        int i3 = A.DataClassUtil.hashIntWith(this.camouflageFramesSent, i2, 31);
        int i4 = A.DataClassUtil.hashIntWith(this.splitSegmentsSent, i3, 31);
        int i5 = A.DataClassUtil.hashIntWith(this.coalescedBatchesSent, i4, 31);
        int i6 = A.DataClassUtil.hashIntWith(this.dataSegmentsSent, i5, 31);
        // The two long byte counters are folded in through hashLongWith instead of hashIntWith.
        int hashLongWith = com.evvirel.mvp.android.GeneralUtils.hashLongWith(com.evvirel.mvp.android.GeneralUtils.hashLongWith(i6, 31, this.dataBytesSent), 31, this.paddingBytesSent);
        int i7 = A.DataClassUtil.hashIntWith(this.pendingBytesPeak, hashLongWith, 31);
        int i8 = A.DataClassUtil.hashIntWith(this.lastScheduledDelayMs, i7, 31);
        int i9 = A.DataClassUtil.hashIntWith(this.lastAppliedDelayMs, i8, 31);
        int i10 = A.DataClassUtil.hashIntWith(this.idleWindowsApplied, i9, 31);
        int i11 = A.DataClassUtil.hashIntWith(this.microBurstsApplied, i10, 31);
        int i12 = A.DataClassUtil.hashIntWith(this.antiPeriodicityAdjustments, i11, 31);
        // The histogram hash is added at the end without a further multiply, so changing any
        // histogram entry changes the result too; an instance kept in a HashSet or used as a
        // HashMap key should not have its fields changed while stored.
        return this.delayHistogram.hashCode() + A.DataClassUtil.hashIntWith(this.cadenceBalanceAdjustments, i12, 31);
    }

    /**
     * Lists every field as name=value in declaration order, e.g. a fresh instance ends with
     * delayHistogram=[0, 0, 0, 0, 0, 0, 0]).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransportCamouflageStats(mode=");
        sb.append(this.mode);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", trafficClass=");
        sb.append(this.trafficClass);
        sb.append(", advancedShapingEnabled=");
        sb.append(this.advancedShapingEnabled);
        sb.append(", queuePressureEvents=");
        sb.append(this.queuePressureEvents);
        sb.append(", legacyFramesSent=");
        sb.append(this.legacyFramesSent);
        sb.append(", camouflageFramesSent=");
        sb.append(this.camouflageFramesSent);
        sb.append(", splitSegmentsSent=");
        sb.append(this.splitSegmentsSent);
        sb.append(", coalescedBatchesSent=");
        sb.append(this.coalescedBatchesSent);
        sb.append(", dataSegmentsSent=");
        sb.append(this.dataSegmentsSent);
        sb.append(", dataBytesSent=");
        sb.append(this.dataBytesSent);
        sb.append(", paddingBytesSent=");
        sb.append(this.paddingBytesSent);
        sb.append(", pendingBytesPeak=");
        sb.append(this.pendingBytesPeak);
        sb.append(", lastScheduledDelayMs=");
        sb.append(this.lastScheduledDelayMs);
        sb.append(", lastAppliedDelayMs=");
        sb.append(this.lastAppliedDelayMs);
        sb.append(", idleWindowsApplied=");
        sb.append(this.idleWindowsApplied);
        sb.append(", microBurstsApplied=");
        sb.append(this.microBurstsApplied);
        sb.append(", antiPeriodicityAdjustments=");
        sb.append(this.antiPeriodicityAdjustments);
        sb.append(", cadenceBalanceAdjustments=");
        sb.append(this.cadenceBalanceAdjustments);
        sb.append(", delayHistogram=");
        sb.append(this.delayHistogram);
        sb.append(")");
        return sb.toString();
    }
}
