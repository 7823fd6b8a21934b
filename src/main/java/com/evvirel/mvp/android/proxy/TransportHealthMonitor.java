/*
 * Keeps an in-memory health record of transport activity for one labelled monitor. recordFailover,
 * recordReconnectAttempt, recordRecoveryProbe and recordNetworkChange each bump a counter, and
 * every record call appends an ObservabilityEvent to a timeline capped at 192 entries. Selections,
 * failovers and reconnects also feed time windows, and crossing a threshold calls emitAlert.
 * emitAlert keeps the alert in a 48-entry deque and logs its fields merged over snapshotState
 * through PacketBuilder.logDiagnostics. Per-gateway GatewayHealthMemory objects live in an
 * insertion-ordered map of at most 12 entries.
 */
package com.evvirel.mvp.android.proxy;

public final class TransportHealthMonitor {

    public final java.lang.String label;
    /**
     * These caps are fixed in the constructor: 192 timeline events, 48 alerts and 12 gateways. The
     * timeline and alerts deques are trimmed from the front right after each append.
     */
    public final int maxTimelineSize;
    public final int maxAlerts;
    public final int maxGateways;
    /**
     * Holds every ObservabilityEvent in arrival order, alerts included, since emitAlert records
     * through recordEvent.
     */
    public final java.util.ArrayDeque timeline;
    public final java.util.ArrayDeque alerts;
    public final java.util.LinkedHashMap gateways;
    /**
     * Holds epoch-ms reconnect times fed by both recordFailover and recordReconnectAttempt, pruned
     * to the last 60 s after each append.
     */
    public final java.util.ArrayDeque reconnectTimestamps;
    /**
     * Holds epoch-ms failover times, pruned to the last 90 s after each append.
     */
    public final java.util.ArrayDeque failoverTimestamps;
    /**
     * Expected to hold pairs whose first value is an epoch-ms Number, because pruneCooldowns casts
     * it that way.
     */
    public final java.util.ArrayDeque cooldownHistory;
    /**
     * Holds (epoch ms, candidate key) pairs appended by recordSelection and pruned to 90 s by
     * pruneCooldowns.
     */
    public final java.util.ArrayDeque selectionHistory;
    public final java.util.concurrent.ConcurrentHashMap sessionsByKey;
    /**
     * These start as empty strings and are only ever set from sanitizeText or candidateKey
     * results, so snapshotState never reports null for them.
     */
    public volatile java.lang.String lastSelectionReason;
    public volatile java.lang.String lastFailoverReason;
    public volatile java.lang.String lastSelectedCandidateKey;
    public volatile int reconnectsObserved;
    public volatile int failoversObserved;
    public volatile int recoveryProbesObserved;
    public volatile int cooldownsObserved;
    public volatile int networkChangesObserved;
    public volatile long lastEventAtMs;

    public TransportHealthMonitor(java.lang.String label) {
        this.label = label;
        this.maxTimelineSize = 192;
        this.maxAlerts = 48;
        this.maxGateways = 12;
        this.timeline = new java.util.ArrayDeque();
        this.alerts = new java.util.ArrayDeque();
        this.gateways = new java.util.LinkedHashMap();
        this.reconnectTimestamps = new java.util.ArrayDeque();
        this.failoverTimestamps = new java.util.ArrayDeque();
        this.cooldownHistory = new java.util.ArrayDeque();
        this.selectionHistory = new java.util.ArrayDeque();
        this.sessionsByKey = new java.util.concurrent.ConcurrentHashMap();
        this.lastSelectionReason = "";
        this.lastFailoverReason = "";
        this.lastSelectedCandidateKey = "";
    }

    /**
     * Joins the sanitized transport (limit 32) and the sanitized gateway URL (limit 192) with
     * "::". A null transport becomes an empty string, giving a key that starts with "::".
     */
    public static java.lang.String candidateKey(java.lang.String transport, java.lang.String gatewayUrl) {
        return sanitizeText(transport, 32) + "::" + sanitizeText(gatewayUrl, 192);
    }

    /**
     * Stamps the event with the wall clock, sanitizes the type with a 64-character limit and every
     * metadata value with 192, and keeps the keys unchanged in the metadata's iteration order. The
     * event is then appended to the timeline.
     */
    public final ObservabilityEvent recordEvent(java.lang.String type, java.util.Map metadata) {
        long nowEpochMs = java.lang.System.currentTimeMillis();
        java.lang.String eventType = sanitizeText(type, 64);
        java.lang.Iterable entries = (java.lang.Iterable) metadata.entrySet();
        int capacity = r2.x_2.l(r2.n_2.y(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        java.util.LinkedHashMap fields = new java.util.LinkedHashMap(initialCapacity);
        // Every metadata value is stored as sanitized text.
        for (java.util.Map.Entry entry : (java.lang.Iterable<java.util.Map.Entry>) entries) {
            java.lang.String key = (java.lang.String) entry.getKey();
            java.lang.Object value = entry.getValue();
            // A null value is stored as the text "null", and any other value as its toString(), so
            // a score of 7 is stored as "7".
            fields.put(key,
                    sanitizeText(value == null ? "null"
                    : value instanceof java.lang.String ? (java.lang.String) value
                    : (value instanceof java.lang.Number ? true : value instanceof java.lang.Boolean) ? value.toString() : value.toString(),
                    192));
        }
        ObservabilityEvent observabilityEvent = new ObservabilityEvent(nowEpochMs, eventType, fields);
        java.util.ArrayDeque stats = this.timeline;
        stats.addLast(observabilityEvent);
        // For example, the 193rd event raises the size to 193, so the oldest event is dropped and
        // 192 remain.
        while (stats.size() > maxTimelineSize) {
            stats.removeFirst();
        }
        return observabilityEvent;
    }

    // Drops cooldown entries older than 120 s and selection entries older than 90 s.
    public final void pruneCooldowns(long nowEpochMs) {
        // Age is measured from each pair's first value. An entry exactly 120000 ms old stays,
        // because the test is strictly greater than. Trimming stops at the first entry that is
        // young enough, so it relies on entries having been appended in time order.
        java.util.ArrayDeque cooldowns = this.cooldownHistory;
        while (!cooldowns.isEmpty()
                && nowEpochMs - ((java.lang.Number) ((kotlin.Pair) r2.l_2.G(cooldowns)).getFirst()).longValue() > 120000L) {
            cooldowns.removeFirst();
        }
        java.util.ArrayDeque selections = this.selectionHistory;
        while (!selections.isEmpty()
                && nowEpochMs - ((java.lang.Number) ((kotlin.Pair) r2.l_2.G(selections)).getFirst()).longValue() > 90000L) {
            selections.removeFirst();
        }
    }

    // Removes timestamps older than windowMs from the head of the deque.
    public static void pruneOlderThan(java.util.ArrayDeque stats, long windowMs, long nowEpochMs) {
        // With windowMs 60000 and now 100000, a timestamp of 40000 is exactly 60000 old and stops
        // the loop, while 39999 would be removed. The early stop leaves no stale entry behind only
        // when the timestamps are in ascending order.
        while (!stats.isEmpty()) {
            java.lang.Object first = r2.l_2.G(stats);
            if (nowEpochMs - ((java.lang.Number) first).longValue() <= windowMs) {
                break;
            }
            stats.removeFirst();
        }
    }

    /**
     * A null text yields "". Otherwise, each run of whitespace (spaces, tabs or newlines) first
     * collapses to one space. M2.h_2 helpers then shape the result using maxChars, and a null from
     * them also ends as "".
     */
    public static java.lang.String sanitizeText(java.lang.String text, int maxChars) {
        java.lang.String resultText;
        if (text != null) {
            java.lang.String collapsedWhitespace = java.util.regex.Pattern.compile("\\s+").matcher(text).replaceAll(" ");
            java.lang.String compactWhitespace = M2.h_2.A1(collapsedWhitespace).toString();
            resultText = compactWhitespace != null ? M2.h_2.z1(compactWhitespace, maxChars) : null;
        } else {
            resultText = null;
        }
        return resultText == null ? "" : resultText;
    }

    /**
     * Looks up the gateway record by its sanitized URL, creating and inserting one on first sight.
     * A key that passes the M2.p_2.Z0 check returns null and creates nothing. The map uses default
     * insertion order, so get does not move an entry, and a gateway looked up often keeps its
     * original position for eviction.
     */
    public final GatewayHealthMemory gatewayStats(java.lang.String rawGatewayUrl) {
        java.lang.String normalizedKey;
        normalizedKey = sanitizeText(rawGatewayUrl, 192);
        if (M2.p_2.Z0(normalizedKey)) {
            return null;
        }
        java.util.LinkedHashMap gateways = this.gateways;
        GatewayHealthMemory existing = (GatewayHealthMemory) gateways.get(normalizedKey);
        if (existing != null) {
            return existing;
        }
        GatewayHealthMemory created = new GatewayHealthMemory(normalizedKey);
        gateways.put(normalizedKey, created);
        // Evicts the oldest gateways, but never the one just added.
        while (gateways.size() > maxGateways) {
            java.util.Set entries = gateways.entrySet();
            java.util.Map.Entry eldest = (java.util.Map.Entry) r2.l_2.I((java.lang.Iterable) entries);
            if (eldest == null) {
                break;
            }
            java.lang.String key = (java.lang.String) eldest.getKey();
            if (key == null || key.equals(normalizedKey)) {
                break;
            }
            gateways.remove(key);
        }
        return created;
    }

    /**
     * Builds a 13-entry view of the label, the last reasons and candidate key, the timeline and
     * alert sizes, the five counters, a gateway summary and a timeline tail. Sizes and counters
     * are boxed at call time, so later updates do not change an earlier snapshot.
     */
    public final java.util.Map snapshotState() {
        kotlin.Pair[] entries = new kotlin.Pair[13];
        java.util.Collection values = this.gateways.values();
        // Gateways appear in map insertion order, each formatted by GATEWAY_HEALTH_SUMMARY and
        // separated by " | ".
        java.lang.String joinToString = r2.l_2.N((java.lang.Iterable) values, " | ", null, null, com.evvirel.mvp.android.proxy.ProxyLogFunction.GATEWAY_HEALTH_SUMMARY, 30);
        java.lang.String joinToString2 = r2.l_2.N(r2.l_2.V(6, r2.l_2.Y(this.timeline)), " | ", null, null, com.evvirel.mvp.android.proxy.ProxyLogFunction.OBSERVABILITY_EVENT_LABEL, 30);
        java.lang.String label = this.label;
        entries[0] = new kotlin.Pair("label", label);
        java.lang.String selectionReason = this.lastSelectionReason;
        entries[1] = new kotlin.Pair("lastSelectionReason", selectionReason);
        java.lang.String failoverReason = this.lastFailoverReason;
        entries[2] = new kotlin.Pair("lastFailoverReason", failoverReason);
        java.lang.String selectedCandidateKey = this.lastSelectedCandidateKey;
        entries[3] = new kotlin.Pair("lastSelectedCandidateKey", selectedCandidateKey);
        java.lang.Integer timelineSize = java.lang.Integer.valueOf(this.timeline.size());
        entries[4] = new kotlin.Pair("timelineSize", timelineSize);
        java.lang.Integer alertCount = java.lang.Integer.valueOf(this.alerts.size());
        entries[5] = new kotlin.Pair("alertCount", alertCount);
        java.lang.Integer reconnects = Integer.valueOf(this.reconnectsObserved);
        entries[6] = new kotlin.Pair("reconnectsObserved", reconnects);
        java.lang.Integer failovers = Integer.valueOf(this.failoversObserved);
        entries[7] = new kotlin.Pair("failoversObserved", failovers);
        java.lang.Integer recoveryProbes = Integer.valueOf(this.recoveryProbesObserved);
        entries[8] = new kotlin.Pair("recoveryProbesObserved", recoveryProbes);
        java.lang.Integer cooldowns = Integer.valueOf(this.cooldownsObserved);
        entries[9] = new kotlin.Pair("cooldownsObserved", cooldowns);
        java.lang.Integer networkChanges = Integer.valueOf(this.networkChangesObserved);
        entries[10] = new kotlin.Pair("networkChangesObserved", networkChanges);
        entries[11] = new kotlin.Pair("gatewaySummary", joinToString);
        entries[12] = new kotlin.Pair("timelineTail", joinToString2);
        return r2.x_2.n(entries);
    }

    /**
     * Records the alert as an "alert:"-prefixed event, so it also lands in the timeline, then
     * keeps it in the 48-entry alerts deque. Because the snapshot is taken afterwards, alertCount
     * already includes this alert. The event fields are put over the snapshot, so a metadata key
     * equal to a snapshot key, such as "label", replaces the snapshot value in the logged map.
     */
    public final void emitAlert(java.lang.String alertName, java.util.Map metadata, android.content.Context edgeSessionStore) {
        ObservabilityEvent event = recordEvent("alert:".concat(alertName), metadata);
        java.util.ArrayDeque stats = this.alerts;
        stats.addLast(event);
        while (stats.size() > maxAlerts) {
            stats.removeFirst();
        }
        java.util.Map state = snapshotState();
        java.util.AbstractMap snapshot = new java.util.LinkedHashMap(state);
        snapshot.putAll(event.fields);
        PacketBuilder.logDiagnostics("transport-observability", alertName, snapshot, edgeSessionStore, null, 16);
    }

    /**
     * Order matters here. The selection is appended before pruneCooldowns runs, so the history
     * used for the flapping test covers the last 90 s including this call. gatewayStats may create
     * a new gateway record here, and it stamps that record's lastEventAt with the same time.
     */
    public final void recordSelection(java.lang.String mode, java.lang.String gatewayUrl, java.lang.String reason, java.lang.Integer score, android.content.Context edgeSessionStore) {
        long nowEpochMs = java.lang.System.currentTimeMillis();
        this.lastSelectionReason = sanitizeText(reason, 64);
        this.lastSelectedCandidateKey = candidateKey(mode, gatewayUrl);
        java.util.ArrayDeque arrayDeque = this.selectionHistory;
        java.lang.Long valueOf = java.lang.Long.valueOf(nowEpochMs);
        arrayDeque.addLast(new kotlin.Pair(valueOf, this.lastSelectedCandidateKey));
        pruneCooldowns(nowEpochMs);
        GatewayHealthMemory existing = gatewayStats(gatewayUrl);
        if (existing != null) {
            existing.lastEventAt = nowEpochMs;
        }
        kotlin.Pair[] entries = new kotlin.Pair[4];
        entries[0] = new kotlin.Pair("mode", mode);
        entries[1] = new kotlin.Pair("gatewayUrl", gatewayUrl);
        java.lang.String selectionReason = lastSelectionReason;
        entries[2] = new kotlin.Pair("reason", selectionReason);
        entries[3] = new kotlin.Pair("score", score);
        recordEvent("transport-selected", r2.x_2.n(entries));
        java.util.ArrayDeque history = this.selectionHistory;
        java.util.ArrayList destination = new java.util.ArrayList(r2.n_2.y(history, 10));
        for (kotlin.Pair selection : (java.util.ArrayDeque<kotlin.Pair>) history) {
            destination.add((java.lang.String) selection.getSecond());
        }
        java.util.Set distinctCandidates = r2.l_2.a0(destination);
        // Flapping needs at least 4 selections in the window and at least 2 distinct candidate
        // keys. For example, keys A, B, A, A within 90 s give 4 and 2, so the alert fires. It
        // fires again on each further selection while both conditions hold.
        if (this.selectionHistory.size() >= 4 && distinctCandidates.size() >= 2) {
            kotlin.Pair[] entries2 = new kotlin.Pair[2];
            java.lang.Integer selectionCount = java.lang.Integer.valueOf(this.selectionHistory.size());
            entries2[0] = new kotlin.Pair("selectionCount", selectionCount);
            java.lang.Integer distinctCount = java.lang.Integer.valueOf(distinctCandidates.size());
            entries2[1] = new kotlin.Pair("distinctCandidates", distinctCount);
            emitAlert("transport_flapping", r2.x_2.n(entries2), edgeSessionStore);
        }
    }

    /**
     * A failover also counts as a reconnect. Both counters rise, and the time goes into both
     * windows before they are pruned, so the current failover counts toward its own thresholds.
     * failover_loop fires at 4 failovers within 90 s and reconnect_storm at 5 reconnects within 60
     * s, and both can fire on one call. toCandidateKey is passed as an empty string.
     */
    public final void recordFailover(android.content.Context edgeSessionStore, java.lang.String fromCandidateKey, java.lang.String reason) {
        long nowEpochMs = java.lang.System.currentTimeMillis();
        this.lastFailoverReason = sanitizeText(reason, 160);
        this.failoversObserved = this.failoversObserved + 1;
        this.reconnectsObserved = this.reconnectsObserved + 1;
        this.failoverTimestamps.addLast(java.lang.Long.valueOf(nowEpochMs));
        this.reconnectTimestamps.addLast(java.lang.Long.valueOf(nowEpochMs));
        pruneOlderThan(this.failoverTimestamps, 90000L, nowEpochMs);
        pruneOlderThan(this.reconnectTimestamps, 60000L, nowEpochMs);
        kotlin.Pair[] entries = new kotlin.Pair[3];
        entries[0] = new kotlin.Pair("fromCandidateKey", fromCandidateKey);
        entries[1] = new kotlin.Pair("toCandidateKey", "");
        java.lang.String failoverReason = lastFailoverReason;
        entries[2] = new kotlin.Pair("reason", failoverReason);
        recordEvent("transport-failover", r2.x_2.n(entries));
        if (this.failoverTimestamps.size() >= 4) {
            java.lang.Integer failoverCount = java.lang.Integer.valueOf(this.failoverTimestamps.size());
            emitAlert("failover_loop", r2.x_2.m(new kotlin.Pair("count", failoverCount)), edgeSessionStore);
        }
        if (this.reconnectTimestamps.size() >= 5) {
            java.lang.Integer reconnectCount = java.lang.Integer.valueOf(this.reconnectTimestamps.size());
            emitAlert("reconnect_storm", r2.x_2.m(new kotlin.Pair("count", reconnectCount)), edgeSessionStore);
        }
    }

    /**
     * Only counts the probe and records a success or failure event, with no window or alert.
     * candidateKey and failureReason are passed as given, and recordEvent sanitizes them.
     */
    public final void recordRecoveryProbe(boolean success, java.lang.String candidateKey, long delayMs, java.lang.String failureReason) {
        java.lang.String eventName;
        this.recoveryProbesObserved = this.recoveryProbesObserved + 1;
        eventName = success ? "recovery-probe-success" : "recovery-probe-failure";
        kotlin.Pair[] entries = new kotlin.Pair[3];
        entries[0] = new kotlin.Pair("candidateKey", candidateKey);
        java.lang.Long delay = java.lang.Long.valueOf(delayMs);
        entries[1] = new kotlin.Pair("delayMs", delay);
        entries[2] = new kotlin.Pair("error", failureReason);
        recordEvent(eventName, r2.x_2.n(entries));
    }

    /**
     * Shares reconnectTimestamps with recordFailover, so the storm threshold counts both kinds of
     * call. For example, 3 failovers and 2 attempts within 60 s make 5 and trigger reconnect_storm
     * on the fifth call. The attempt number is recorded but plays no part in the threshold.
     */
    public final void recordReconnectAttempt(int attempt, android.content.Context edgeSessionStore, java.lang.String reason) {
        long nowEpochMs = java.lang.System.currentTimeMillis();
        this.reconnectsObserved = this.reconnectsObserved + 1;
        this.reconnectTimestamps.addLast(java.lang.Long.valueOf(nowEpochMs));
        pruneOlderThan(this.reconnectTimestamps, 60000L, nowEpochMs);
        kotlin.Pair[] entries = new kotlin.Pair[2];
        entries[0] = new kotlin.Pair("reason", reason);
        java.lang.Integer attemptNumber = java.lang.Integer.valueOf(attempt);
        entries[1] = new kotlin.Pair("attempt", attemptNumber);
        recordEvent("reconnect-attempt", r2.x_2.n(entries));
        if (this.reconnectTimestamps.size() >= 5) {
            java.lang.Integer reconnectCount = java.lang.Integer.valueOf(this.reconnectTimestamps.size());
            emitAlert("reconnect_storm", r2.x_2.m(new kotlin.Pair("count", reconnectCount)), edgeSessionStore);
        }
    }

    /**
     * Counts the change and records a network-change event, with trigger stored under "reason" and
     * intent under "activeNetwork". No window or alert is involved.
     */
    public final void recordNetworkChange(java.lang.String trigger, java.lang.String intent) {
        this.networkChangesObserved = this.networkChangesObserved + 1;
        kotlin.Pair[] entries = new kotlin.Pair[2];
        entries[0] = new kotlin.Pair("reason", trigger);
        entries[1] = new kotlin.Pair("activeNetwork", intent);
        recordEvent("network-change", r2.x_2.n(entries));
    }
}
