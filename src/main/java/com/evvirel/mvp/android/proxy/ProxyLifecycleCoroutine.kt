/*
 * Suspends until the wrapped Deferred completes, returning its result or rethrowing its failure.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Deferred

class ProxyLifecycleCoroutine(
    private val lifecycle: Deferred<*>
) {
    suspend fun run() = lifecycle.await()
}
