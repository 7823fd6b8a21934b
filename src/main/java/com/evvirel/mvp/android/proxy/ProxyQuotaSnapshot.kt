package com.evvirel.mvp.android.proxy

/**
 * The tunnel quota as proxy.auth.ok and the HTTPS tunnel report it (TunnelQuota is the same type).
 * A null limit means no limit.
 */
data class ProxyQuotaSnapshot(
    @JvmField val limitBytes: Long?,
    @JvmField val usedBytes: Long,
    @JvmField val remainingBytes: Long?,
    @JvmField val softLimitBytes: Long?,
    @JvmField val hardLimitBytes: Long?,
    @JvmField val stage: Int,
    @JvmField val exhausted: Boolean,
) {
    val quotaLimit: Long? get() = limitBytes
}
