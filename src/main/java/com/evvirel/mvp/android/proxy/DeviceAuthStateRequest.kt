/*
 * Serializable request that sends a device ID with an optional fingerprint.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceAuthStateRequest(val deviceId: String, val deviceFingerprint: DeviceFingerprintRequest? = null) { companion object }
