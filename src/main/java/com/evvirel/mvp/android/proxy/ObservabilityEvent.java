package com.evvirel.mvp.android.proxy;

import java.util.Map;
import java.util.Objects;

/** One entry of a TransportHealthMonitor timeline: when, what, and its sanitized fields. */
public final class ObservabilityEvent {
    public final long at;
    public final String event;
    public final Map fields;

    public ObservabilityEvent(long at, String event, Map fields) {
        this.at = at;
        this.event = event;
        this.fields = fields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservabilityEvent)) {
            return false;
        }
        ObservabilityEvent that = (ObservabilityEvent) other;
        // fields compares through Map.equals, so events with the same entries are equal whatever
        // the map type.
        return at == that.at && Objects.equals(event, that.event) && Objects.equals(fields, that.fields);
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals.
        return Objects.hash(at, event, fields);
    }

    @Override
    public String toString() {
        return "ObservabilityEvent(at=" + at + ", event=" + event + ", fields=" + fields + ")";
    }
}
