/*
 * Keeps, for each trimmed session key, a bounded queue of cache entries identified by fingerprint
 * and carrying metadata, and evicts them by age and count. Each SessionBuffer pairs a queue in
 * insertion order with an index from fingerprint to entry, and every removal updates both.
 * storeRoute is the main entry point and runs evictStale and pruneSession around each insert.
 * migrateSession replays entries from one session into another through storeRoute. Nothing here
 * synchronises access to the shared map.
 */
package com.evvirel.mvp.android.proxy;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class RouteCache {

    /**
     * Maps each trimmed session key to its SessionBuffer. Eviction picks sessions by
     * lastTouchedAt, not by their position in the map.
     */
    public final LinkedHashMap sessions = new LinkedHashMap();
    /**
     * The limits are 96 entries per session, a 120000 ms (two minute) lifetime for both entries
     * and sessions, and 24 sessions.
     */
    public final int maxEntries = 96;
    public final long ttlMillis = 120000;
    public final int maxSessions = 24;

    // Called with an empty session key, so every session is dropped.
    public static void clearAll(RouteCache cache) {
        boolean clearEverything = StringsKt.isBlank("");
        LinkedHashMap sessions = cache.sessions;
        if (clearEverything) {
            sessions.clear();
        } else {
            sessions.remove("");
        }
    }

    /**
     * Blank keys return null and create nothing. Other keys are trimmed, so " a " and "a" share
     * one buffer. Every call refreshes lastTouchedAt, including plain lookups.
     */
    public final SessionBuffer getOrCreateSession(String sessionKey) {
        String trim = StringsKt.trim(sessionKey).toString();
        if (StringsKt.isBlank(trim)) {
            return null;
        }
        LinkedHashMap sessions = this.sessions;
        Object session = sessions.get(trim);
        if (session == null) {
            session = new SessionBuffer();
            sessions.put(trim, session);
        }
        ((SessionBuffer) session).lastTouchedAt = System.currentTimeMillis();
        return (SessionBuffer) session;
    }

    /**
     * Because it goes through getOrCreateSession, pruning an unknown key first creates an empty
     * buffer, then removes it and returns null.
     */
    public final SessionBuffer pruneSession(String sessionKey, long now) {
        String trim = StringsKt.trim(sessionKey).toString();
        SessionBuffer sessionBuffer = getOrCreateSession(trim);
        if (sessionBuffer == null) {
            return null;
        }
        // Drop entries from the front while they are expired or the queue is over capacity.
        while (true) {
            if (!(!sessionBuffer.queue.isEmpty())) {
                break;
            }
            if (sessionBuffer.queue.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            CacheEntry first = (CacheEntry) sessionBuffer.queue.first();
            // For example, with now = 200000, an entry stamped 70000 is 130000 ms old, which
            // exceeds 120000, so it is dropped. The loop stops at the first head that is within
            // the lifetime once the size is at most 96.
            if (now - first.timestamp <= this.ttlMillis && sessionBuffer.queue.getSize() <= this.maxEntries) {
                break;
            }
            sessionBuffer.queue.removeFirst();
            sessionBuffer.index.remove(first.fingerprint);
        }
        // An emptied session is removed from the map, and null tells the caller it is gone.
        if (sessionBuffer.queue.isEmpty()) {
            this.sessions.remove(trim);
            return null;
        }
        sessionBuffer.lastTouchedAt = now;
        return sessionBuffer;
    }

    /**
     * The first pass drops sessions that are empty or untouched for longer than ttlMillis,
     * removing them through the iterator during the walk.
     */
    public final void evictStale(long now) {
        Iterator it = this.sessions.entrySet().iterator();
        while (it.hasNext()) {
            SessionBuffer session = (SessionBuffer) ((Map.Entry) it.next()).getValue();
            if (session.queue.isEmpty() || now - session.lastTouchedAt > this.ttlMillis) {
                it.remove();
            }
        }
        // Remove the least recently touched sessions until the limit is met.
        while (this.sessions.size() > Math.max(4, this.maxSessions)) {
            Map.Entry oldest = null;
            long oldestTouchedAt = 0;
            for (Object candidate : this.sessions.entrySet()) {
                Map.Entry entry = (Map.Entry) candidate;
                long touchedAt = ((SessionBuffer) entry.getValue()).lastTouchedAt;
                if (oldest == null || oldestTouchedAt > touchedAt) {
                    oldest = entry;
                    oldestTouchedAt = touchedAt;
                }
            }
            if (oldest == null) {
                return;
            }
            String key = (String) oldest.getKey();
            if (key == null) {
                break;
            }
            this.sessions.remove(key);
        }
    }

    public final void storeRoute(String sessionKey, String fingerprint, Map map) {
        Objects.requireNonNull(sessionKey, "Parameter specified as non-null is null: method com.evvirel.mvp.android.proxy.RouteCache.storeRoute, parameter sessionKey");
        Objects.requireNonNull(fingerprint, "Parameter specified as non-null is null: method com.evvirel.mvp.android.proxy.RouteCache.storeRoute, parameter fingerprint");
        String trim = StringsKt.trim(fingerprint).toString();
        if (StringsKt.isBlank(trim)) {
            return;
        }
        SessionBuffer sessionBuffer = getOrCreateSession(sessionKey);
        if (sessionBuffer == null) {
            return;
        }
        // One timestamp serves all pruning and the new entry, so they agree within this call.
        long now = System.currentTimeMillis();
        evictStale(now);
        pruneSession(sessionKey, now);
        // Fetched again because, when the buffer is new and empty, the prune above removes it;
        // this call recreates it.
        sessionBuffer = getOrCreateSession(sessionKey);
        CacheEntry existing = (CacheEntry) sessionBuffer.index.get(trim);
        // A repeated fingerprint refreshes its timestamp and merges in the new metadata, with new
        // keys overriding old ones. The entry keeps its place in the queue, and the trailing prune
        // and eviction are skipped.
        if (existing != null) {
            existing.timestamp = now;
            existing.metadata.putAll(map);
            return;
        }
        // The entry stores a mutable copy of map, so later changes to the caller's map do not
        // reach it.
        CacheEntry data = new CacheEntry(now, trim, (LinkedHashMap) MapsKt.toMutableMap(map));
        sessionBuffer.queue.addLast(data);
        sessionBuffer.index.put(trim, data);
        // Pruning after the append enforces maxEntries: a 97th entry pushes the head entry out.
        pruneSession(sessionKey, now);
        evictStale(now);
    }

    /**
     * Nothing is copied if the previous session is expired or empty, or if the next key is blank.
     * The previous session stays in place.
     */
    public final void migrateSession(String previousSessionKey, String nextSessionKey) {
        Objects.requireNonNull(previousSessionKey, "Parameter specified as non-null is null: method com.evvirel.mvp.android.proxy.RouteCache.migrateSession, parameter previousSessionKey");
        Objects.requireNonNull(nextSessionKey, "Parameter specified as non-null is null: method com.evvirel.mvp.android.proxy.RouteCache.migrateSession, parameter nextSessionKey");
        SessionBuffer pruneSession = pruneSession(previousSessionKey, System.currentTimeMillis());
        if (pruneSession == null) {
            return;
        }
        String trim = StringsKt.trim(nextSessionKey).toString();
        if (StringsKt.isBlank(trim)) {
            return;
        }
        SessionBuffer sessionBuffer = pruneSession;
        // At most 12 entries are considered: with 30 entries count is 12, and with 5 entries it is
        // 5.
        int count = Math.min(12, sessionBuffer.queue.getSize());
        ArrayDeque queue = sessionBuffer.queue;
        List firstN = (List) r2.l_2.V(count, queue);
        Iterator it = firstN.iterator();
        while (it.hasNext()) {
            CacheEntry entry = (CacheEntry) it.next();
            String entryFingerprint = entry.fingerprint;
            String previousTrimmed = StringsKt.trim(previousSessionKey).toString();
            Map mapOf = MapsKt.mapOf(new Pair("previousSessionKey", previousTrimmed));
            Map map = entry.metadata;
            // Each copied entry gets its own metadata plus previousSessionKey set to the trimmed
            // old key, which overrides any value already stored under that key.
            Map linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.putAll(mapOf);
            storeRoute(trim, entryFingerprint, linkedHashMap);
        }
    }
}
