package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The suspend body of [HttpsTunnel]'s tunnel-auth launch: authenticates against
 * the chosen server and, unless a newer connect has superseded this one
 * (generation check), publishes the transport state, sends the `proxy.auth`
 * frame and starts the tunnel's background job. Any failure of a connect that
 * is still current aborts the transport with the error message.
 */
internal class TunnelAuthCoroutine(
    private val viewModel: HttpsTunnel,
    private val settings: TransportSettings,
    private val generation: Int,
    private val tuning: TunnelTuning,
) {
    suspend fun run() {
        runCatching {
            val response = viewModel.authApi.executeRequest(
                serverUrl = settings.serverUrl,
                allowSelfSigned = settings.allowSelfSigned,
            )
            // A newer connect bumps the shared generation while the auth request is in flight; a
            // stale result returns here so it never overwrites the newer transport's state.
            if (generation != viewModel.generation.get()) return
            viewModel.camouflage = response.camouflage
            // The stored config carries the camouflage from the server response, not the one
            // originally requested.
            viewModel.transportConfig = settings.copy(camouflage = response.camouflage)
            viewModel.serverUrl = HttpsTunnel.resolveTunnelUrl(viewModel, response.url)
            viewModel.httpClient = HttpsTunnel.buildHttpClient(viewModel, settings, tuning)
            viewModel.connected = true
            // Elapsed time from connect start to open, clamped at zero so a backward clock jump
            // cannot yield a negative value.
            viewModel.openedAtMillis = (System.currentTimeMillis() - viewModel.connectStartMillis)
                .coerceAtLeast(0L)
            viewModel.lastActivityMillis = System.currentTimeMillis()
            viewModel.startMillis = System.currentTimeMillis()
            // The auth frame is sent only after the HTTP client and connected flag are set, so the
            // send goes through the new transport.
            viewModel.sendFrame(
                ControlFrame(
                    type = "proxy.auth",
                    payload = JSONObject(
                        mapOf(
                            "token" to settings.token,
                            "deviceId" to settings.deviceId,
                            "client" to JSONObject(
                                mapOf(
                                    "name" to "smart-internet-android-proxy",
                                    "version" to "3.0.0",
                                    "platform" to "android",
                                    "userId" to settings.userId,
                                    "transport" to ProxyConfigParser.buildCamouflageJson(viewModel.camouflage),
                                    "vpnPermissionGranted" to settings.vpnPermissionGranted,
                                    "batteryOptimizationIgnored" to settings.batteryOptimizationIgnored,
                                    "transportMode" to "https-tunnel",
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Cancels any earlier background job so only one runs per transport.
            viewModel.readJob?.cancel()
            val job = viewModel.coroutineContext.launch {
                viewModel.pendingQueueFlushCoroutine(generation)
            }
            // The handler receives the job itself, so it can tell whether the finished job is
            // still the current one.
            job.invokeOnCompletion(
                HttpsTunnelCompletionHandler(viewModel, job),
            )
            viewModel.readJob = job
        }.onFailure { error ->
            if (generation != viewModel.generation.get()) return
            viewModel.fail(error.message ?: "HTTPS tunnel transport failed")
        }
    }
}

/** Starts [TunnelAuthCoroutine] for a connect of [generation] on the tunnel's scope. */
fun HttpsTunnel.launchTunnelAuth(settings: TransportSettings, generation: Int, tuning: TunnelTuning): kotlinx.coroutines.Job =
    coroutineContext.launch { TunnelAuthCoroutine(this@launchTunnelAuth, settings, generation, tuning).run() }

/** Clears the tunnel's reference to its writer job once that job ends, unless a newer one replaced it. */
internal class HttpsTunnelCompletionHandler(
    private val tunnel: HttpsTunnel,
    private val job: kotlinx.coroutines.Job,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (tunnel.readJob === job) {
            tunnel.readJob = null
        }
    }
}

