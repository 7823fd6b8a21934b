/*
 * Serializable login reply in which only userId and token are required; every other field defaults
 * to null.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class CredentialAuthResponse(val userId: String, val username: String? = null, val token: String, val recoveryToken: String? = null, val plan: String? = null, val createdAt: String? = null, val resolvedServerUrl: String? = null) { companion object }
