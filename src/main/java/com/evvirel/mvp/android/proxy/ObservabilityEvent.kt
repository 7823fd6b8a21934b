package com.evvirel.mvp.android.proxy

/** One transport event kept by TransportHealthMonitor: when (epoch ms), what, and its text fields. */
data class ObservabilityEvent(
    @JvmField val at: Long,
    @JvmField val event: String,
    @JvmField val fields: Map<String, String>,
)
