package com.evvirel.mvp.android

import android.os.Looper
import app.data.serializers.AppSession
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.DeviceIdentityClient

/** Runs the main looper until the condition holds (at most 10 s), then once more. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > deadline) fail("timed out")
        // The sleep is wall-clock time, which lets server and network threads progress; the looper
        // clock is not advanced.
        Thread.sleep(10)
    }
    // One more idle runs work posted by the change the condition saw, before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The app's server-URL setting pointed at the backend stand-in. */
fun pointTheAppAt(serverUrl: String) {
    val store = DeviceIdentityClient(RuntimeEnvironment.getApplication())
    // Starts from the loaded config and overwrites its server URL.
    store.saveConfig(AppSession.copy(store.loadConfig(), serverUrl, null, null, null, null, false, false, 0L, null, null, 0L, 32766))
}
