package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

/**
 * A recovery request that carries the device recovery key itself; only the fingerprint may be
 * omitted.
 */
@Serializable
internal data class DeviceRecoveryAuthRequest(
    val deviceId: String,
    val deviceRecoveryKey: String,
    val deviceFingerprint: DeviceFingerprintRequest? = null,
)
