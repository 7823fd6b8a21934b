/*
 * Serializable account-recovery auth request body; deviceId alone has no default, so decoding
 * input that lacks it fails.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
private data class AccountRecoveryAuthRequest(
    val recoveryToken: String? = null,
    val login: String? = null,
    val password: String? = null,
    val deviceId: String,
    val deviceRecoveryKeyHash: String? = null,
    val deviceFingerprint: DeviceFingerprintRequest? = null
)
