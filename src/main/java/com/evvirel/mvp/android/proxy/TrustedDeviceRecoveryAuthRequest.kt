/*
 * Serializable payload holding a device id, recovery key hash, installation proof and optional
 * fingerprint.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

/**
 * The fingerprint defaults to null, so callers may omit it.
 */
@Serializable
internal data class TrustedDeviceRecoveryAuthRequest(
    val deviceId: String,
    val deviceRecoveryKeyHash: String,
    val installationProof: String,
    val deviceFingerprint: DeviceFingerprintRequest? = null,
)
