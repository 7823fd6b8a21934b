package com.evvirel.mvp.android.proxy

/**
 * A control-plane request that the server answered with an error status: the HTTP status, the
 * server's message and its error code (null when it sent none). Built by ProxyClient.parseError
 * and HttpsTunnel.parseError.
 */
class ProxyStateException(
    @JvmField val statusCode: Int,
    message: String,
    @JvmField val errorCode: String?,
) : RuntimeException(message)

/** How the view model tells a server refusal of the session from other failures. */
object ProxyErrors {
    /** A 401 answer, or the error code INVALID_SESSION: the stored token is no longer accepted. */
    @JvmStatic
    fun isSessionInvalid(error: Throwable?): Boolean =
        error is ProxyStateException &&
            (error.statusCode == 401 || error.errorCode.equals("INVALID_SESSION", ignoreCase = true))
}
