package app.browser

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tasks.Suspendable

class SuspendRunner : Suspendable {
    @JvmField
    var suspended: Boolean = false
    @JvmField
    var pending: Continuation<Unit>? = null

    suspend fun invokeCoroutine() {
        // Once suspended is set, calls return at once instead of joining the chain of parked
        // callers.
        if (suspended) {
            return
        }

        val m = pending
        // Park this caller; once it is resumed, it resumes the caller parked before it.
        suspendCoroutine<Unit> { pending = it }
        m?.resume(Unit)
    }
}
