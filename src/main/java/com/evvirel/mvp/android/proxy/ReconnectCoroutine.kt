/*
 * Reads the attempt count from the shared IntRef once, then runs the reconnect manager's connect
 * loop with that value.
 */
package com.evvirel.mvp.android.proxy

import kotlin.jvm.internal.Ref

suspend fun ReconnectCoroutine(reconnectManager: ReconnectManager, attemptRef: Ref.IntRef, transportConfig: TransportConfig, dialOptions: DialOptions) {
    val attempt =
        attemptRef.element
    reconnectManager.runConnectLoop(attempt, transportConfig, dialOptions, null, null)
}
