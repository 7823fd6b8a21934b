package com.evvirel.mvp.android.proxy

import kotlin.random.Random

/**
 * Sends a transport's stream data as binary envelopes (ProxyConfigParser.encodeEnvelope), shaped by the
 * negotiated [profile]: with a shaping profile each envelope gets a random padding segment of up to
 * profile.maxPaddingBytes, without one it carries only the data. Large writes are split into segments of at most
 * [MAX_SEGMENT_BYTES]. Envelopes go out at once, in call order, so data keeps its order against the control
 * frames the transport sends in between.
 *
 * [sendHook] delivers one envelope (true when the transport took it); [listener] hears the counters after every
 * envelope.
 */
class CamouflageScheduler(
    private val profile: TransportCamouflageProfile,
    private val label: String,
    private val sendHook: Function1<ByteArray, *>,
    private val listener: Function1<TransportCamouflageDiagnostics, *>,
) {
    /**
     * Mode and labels are fixed at construction; a profile without an id or traffic class is
     * reported as legacy and interactive.
     */
    private val stats = TransportCamouflageStats(
        if (profile.isShaping) "camouflage" else "legacy",
        profile.advancedShapingEnabled,
        profile.profileId ?: "legacy",
        profile.trafficClass ?: "interactive",
    )
    private val random = Random.Default

    /**
     * Volatile, so a cancel from another thread stops later submits without locking.
     */
    @Volatile
    private var closed = false

    /** Envelopes [bytes] for [streamId] and hands them to the transport; false when shut down or refused. */
    fun submit(streamId: Int, bytes: ByteArray): Boolean {
        if (closed) return false
        // A do-while loop means an empty write still sends one envelope with an empty data
        // segment.
        var offset = 0
        var sentAll = true
        do {
            // For example, 40000 bytes go out as segments of 16384, 16384 and 7232 bytes, each in
            // its own envelope.
            val end = minOf(bytes.size, offset + MAX_SEGMENT_BYTES)
            val segments = ArrayList<DecodedCamouflageSegment>(2)
            segments += DecodedCamouflageSegment("data", streamId, bytes.copyOfRange(offset, end))
            // nextInt(max + 1) gives 0..maxPaddingBytes inclusive; with a maximum of 0 no padding
            // segment is ever added.
            val padding = if (profile.isShaping) random.nextInt(profile.maxPaddingBytes + 1) else 0
            if (padding > 0) {
                segments += DecodedCamouflageSegment("padding", null, random.nextBytes(padding))
            }
            // Only a literal true counts as sent; any other hook result is treated as a refusal.
            val sent = sendHook(ProxyConfigParser.encodeEnvelope(segments)) == true
            synchronized(stats) {
                if (sent) {
                    // A frame counts as camouflage only when it actually carried padding, so a
                    // shaping profile that draws 0 still adds to legacyFramesSent.
                    if (padding > 0) stats.camouflageFramesSent++ else stats.legacyFramesSent++
                    if (bytes.size > MAX_SEGMENT_BYTES) stats.splitSegmentsSent++
                    stats.dataSegmentsSent++
                    stats.dataBytesSent += (end - offset).toLong()
                    stats.paddingBytesSent += padding.toLong()
                } else {
                    // A refusal ends the loop: later segments are dropped, not queued, and earlier
                    // segments stay sent.
                    stats.queuePressureEvents++
                }
            }
            if (!sent) {
                sentAll = false
                break
            }
            offset = end
        } while (offset < bytes.size)
        // The listener hears once per submit, after the last segment or the refusal, not once per
        // envelope.
        listener(diagnostics())
        return sentAll
    }

    /**
     * Same as submit; a refused write is not retried.
     */
    fun trySend(streamId: Int, bytes: ByteArray): Boolean = submit(streamId, bytes)

    /** Nothing is held back, so there is nothing to flush before a stream's end or close frame. */
    fun cancelAndFlush() = Unit

    fun onStreamFinished() = Unit

    /** Stops the scheduler; later submits are refused. */
    fun cancel() {
        // closed is checked only at the start of submit, so a submit already inside its loop still
        // finishes.
        closed = true
    }

    fun shutdown() = cancel()

    fun diagnostics(): TransportCamouflageDiagnostics = synchronized(stats) {
        // Padding share in percent: 100 data bytes and 25 padding bytes give 20.0. Before anything
        // is sent it is 0.0.
        val total = stats.dataBytesSent + stats.paddingBytesSent
        TransportCamouflageDiagnostics(
            stats.mode, stats.profileId, stats.trafficClass, stats.advancedShapingEnabled, stats.queuePressureEvents,
            stats.legacyFramesSent, stats.camouflageFramesSent, stats.splitSegmentsSent, stats.coalescedBatchesSent,
            stats.dataSegmentsSent, stats.dataBytesSent, stats.paddingBytesSent, stats.pendingBytesPeak, 0, 0,
            stats.lastScheduledDelayMs, stats.lastAppliedDelayMs, stats.idleWindowsApplied, stats.microBurstsApplied,
            stats.antiPeriodicityAdjustments, stats.cadenceBalanceAdjustments, ArrayList(stats.delayHistogram),
            profile.region ?: "", profile.gatewayId,
            if (total > 0) stats.paddingBytesSent * 100.0 / total else 0.0,
        )
    }

    fun snapshot(): TransportCamouflageDiagnostics = diagnostics()

    override fun toString(): String = "CamouflageScheduler(label=$label, profile=${profile.profileId})"

    companion object {
        /**
         * 16 KiB per data segment.
         */
        const val MAX_SEGMENT_BYTES = 16 * 1024
    }
}
