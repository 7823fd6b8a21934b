package com.evvirel.mvp.android.proxy

import org.json.JSONObject

/** A control message of the tunnel protocol; it travels as the JSON text {"v":1,"type":type,"payload":payload}. */
data class ControlFrame(
    @JvmField val type: String,
    @JvmField val payload: JSONObject,
) : ProxyFrame

/** Stream data: the bytes go out inside a binary envelope (ProxyConfigParser.encodeEnvelope). */
class DataFrame(
    @JvmField val streamId: Int,
    @JvmField val data: ByteArray,
) : ProxyFrame {
    // ProxyTransport names the bytes so.
    @JvmField val bytes: ByteArray = data

    /**
     * Arrays are compared by content, which a data class would not do; equals and hashCode must
     * stay in step.
     */
    override fun equals(other: Any?): Boolean =
        other is DataFrame && other.streamId == streamId && other.data.contentEquals(data)

    /**
     * The hash covers the content too, so equal frames hash alike.
     */
    override fun hashCode(): Int = streamId * 31 + data.contentHashCode()

    /**
     * Only the length is printed, so payload bytes stay out of logs.
     */
    override fun toString(): String = "DataFrame(streamId=$streamId, bytes=${data.size})"
}

/**
 * One frame of an HTTPS tunnel batch: [type] "control" (UTF-8 JSON envelope) or "binary" (a data envelope).
 * TunnelFramesExchange names the two fields kind and payload.
 */
class HttpTunnelQueuedFrame(
    @JvmField val type: String,
    @JvmField val data: ByteArray,
) {
    /**
     * These names point at the same arrays as type and data; nothing is copied.
     */
    @JvmField val kind: String = type
    @JvmField val payload: ByteArray = data

    override fun equals(other: Any?): Boolean =
        other is HttpTunnelQueuedFrame && other.type == type && other.data.contentEquals(data)

    override fun hashCode(): Int = type.hashCode() * 31 + data.contentHashCode()

    override fun toString(): String = "HttpTunnelQueuedFrame(type=$type, bytes=${data.size})"
}

typealias QueuedEvent = HttpTunnelQueuedFrame

/** The answer to one POST /v2/proxy: frames for the client and the session state the gateway reports. */
data class HttpTunnelBatchResponse(
    @JvmField val sessionId: String?,
    @JvmField val mode: String?,
    @JvmField val quota: ProxyQuotaSnapshot?,
    @JvmField val closed: Boolean,
    @JvmField val closeReason: String?,
    @JvmField val frames: List<HttpTunnelQueuedFrame>,
)
