/*
 * Refreshes proxy quota status on the IO dispatcher and applies it. The view model is marked busy
 * for the whole call, and any old error is cleared first. A session-invalid failure triggers a
 * remote update tagged data-saver instead of showing an error. Other failures show their own
 * message, or a generic status error when they have none.
 */
package com.evvirel.mvp.android.proxy

import app.data.serializers.AppSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProxyViewModel.refreshProxyStatusInternal(
    session: AppSession,
    token: String,
    deviceId: String,
    forceRefresh: Boolean,
) {
    busyState.value = true
    errorMessageState.value = null
    try {
        val status =
            withContext(Dispatchers.IO) {
                proxyRepository.fetchProxyStatus(
                    serverUrl = session.serverUrl,
                    allowSelfSigned = session.allowSelfSigned,
                    token = token,
                    sessionDeviceId = session.deviceId,
                    deviceId = deviceId,
                    forceRefresh = forceRefresh,
                )
            }
        applyQuotaStatus(status)
    } catch (error: Throwable) {
        val rejectedBySession = error.isSessionInvalid()
        if (rejectedBySession) {
            requestRemoteUpdate(source = "data-saver")
        } else {
            errorMessageState.value = error.message ?: getString(R.string.error_status_request_failed)
        }
    } finally {
        // This runs on success and on every failure, so the busy flag never stays set.
        busyState.value = false
    }
}
