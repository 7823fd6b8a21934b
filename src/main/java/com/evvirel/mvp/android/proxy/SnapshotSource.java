/*
 * Names where a snapshot came from: local cache, backend device state, or a user action.
 */
package com.evvirel.mvp.android.proxy;

public enum SnapshotSource {
    LOCAL_CACHE,
    BACKEND_DEVICE_STATE,
    USER_ACTION
}
