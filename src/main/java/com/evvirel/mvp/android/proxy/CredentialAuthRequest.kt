/*
 * Serializable login request body carrying credentials and device identity; the recovery hash,
 * fingerprint and attribution tokens are optional and default to null.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
internal data class CredentialAuthRequest(val username: String, val password: String, val deviceId: String, val deviceRecoveryKeyHash: String? = null, val deviceFingerprint: DeviceFingerprintRequest? = null, val referralAttributionToken: String? = null, val affiliateAttributionToken: String? = null) { companion object }
