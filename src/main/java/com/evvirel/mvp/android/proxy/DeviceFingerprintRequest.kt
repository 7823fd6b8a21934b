package com.evvirel.mvp.android.proxy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The device fingerprint sent with sign-in, device-state and recovery requests (built by
 * ProxyClient.buildFingerprintRequest): hashes of the device and of the install id, a 0-100
 * score, a fallback signature, the plain build fields and an emulator flag.
 */
@Serializable
data class DeviceFingerprintRequest(
    val fingerprintVersion: Int = 1,
    val hardwareHash: String? = null,
    val installationHash: String? = null,
    val deviceScore: Int = 0,
    val fallbackSignature: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val hardware: String? = null,
    val buildFingerprint: String? = null,
    val deviceClass: String = "android",
    val isEmulator: Boolean = false,
)

/** The generated serializer of DeviceFingerprintRequest under the name the Java serializers use. */
object DeviceFingerprintRequestSerializer : KSerializer<DeviceFingerprintRequest> by DeviceFingerprintRequest.serializer()
