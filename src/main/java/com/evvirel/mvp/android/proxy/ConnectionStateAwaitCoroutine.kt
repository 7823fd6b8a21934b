/*
 * Suspends until connectionResult completes, then returns its ConnectionState.
 */
package com.evvirel.mvp.android.proxy

import connection.ConnectionStateHolder

internal suspend fun ConnectionStateHolder.awaitConnectionState(): ConnectionState {
    return connectionResult.await()
}
