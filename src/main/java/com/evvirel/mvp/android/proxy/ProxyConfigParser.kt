package com.evvirel.mvp.android.proxy

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * The tunnel protocol's parsing and building: binary data envelopes, the camouflage profile the gateway
 * negotiates, the client's camouflage capabilities sent in proxy.auth, close reasons, and gateway routing from
 * /runtime/config.
 *
 * A data envelope is the payload of every binary WebSocket message and of every "binary" HTTPS tunnel frame:
 *
 *     u8  version (1)
 *     u8  mode (0 legacy: data only; 1 camouflage: data with padding)
 *     u16 segment count
 *     then per segment: u8 kind (0 data, 1 padding), u32 stream id (0 for padding), u32 length, bytes
 *
 * All numbers are big-endian. Padding segments carry random bytes that the receiver drops.
 */
object ProxyConfigParser {
    const val ENVELOPE_VERSION = 1
    const val SEGMENT_DATA = 0
    const val SEGMENT_PADDING = 1
    /**
     * The segment count is a u16, so one envelope holds at most 65535 segments.
     */
    private const val MAX_SEGMENTS = 0xFFFF

    /** WebSocket close codes the gateway uses for the two terminal auth outcomes. */
    const val CLOSE_INVALID_SESSION = 4401
    const val CLOSE_ENTITLEMENT_REQUIRED = 4403

    @JvmStatic
    fun encodeEnvelope(segments: List<DecodedCamouflageSegment>): ByteArray {
        // This is checked before writing, because a larger count would not fit the u16 field.
        require(segments.size <= MAX_SEGMENTS) { "too many segments in one envelope" }
        // The mode byte follows the segments, not the profile: a shaping profile that drew 0
        // padding sends mode 0.
        val padded = segments.any { it.kind == "padding" }
        // Presized as 4 header bytes plus 9 per segment. For example, 100 data bytes and 20
        // padding bytes give 4 + 109 + 29 = 142 bytes.
        val out = ByteArrayOutputStream(segments.sumOf { it.payload.size + 9 } + 4)
        out.write(ENVELOPE_VERSION)
        out.write(if (padded) 1 else 0)
        out.writeUInt16(segments.size)
        for (segment in segments) {
            // The header is 1 kind byte, a 4-byte stream id and a 4-byte length; ByteBuffer writes
            // big-endian by default.
            val header = ByteBuffer.allocate(9)
            header.put((if (segment.kind == "padding") SEGMENT_PADDING else SEGMENT_DATA).toByte())
            // Padding segments carry stream id 0.
            header.putInt(segment.streamId ?: 0)
            header.putInt(segment.payload.size)
            out.write(header.array())
            out.write(segment.payload)
        }
        return out.toByteArray()
    }

    /** Decodes a data envelope; throws IllegalArgumentException on anything malformed. */
    @JvmStatic
    fun decodeEnvelope(bytes: ByteArray): DecodedCamouflageEnvelope {
        // Four bytes cover the version, mode and count; an envelope with no segments is exactly 4
        // bytes.
        require(bytes.size >= 4) { "envelope too short" }
        val buffer = ByteBuffer.wrap(bytes)
        val version = buffer.get().toInt() and 0xFF
        require(version == ENVELOPE_VERSION) { "unsupported envelope version $version" }
        // Any mode byte other than 1 reads as legacy; the value is not checked further.
        val mode = if ((buffer.get().toInt() and 0xFF) == 1) "camouflage" else "legacy"
        // Masked so that counts above 32767 do not turn negative.
        val count = buffer.short.toInt() and 0xFFFF
        val segments = ArrayList<DecodedCamouflageSegment>(count)
        var paddingBytes = 0
        repeat(count) {
            require(buffer.remaining() >= 9) { "truncated segment header" }
            val kind = buffer.get().toInt() and 0xFF
            // The stream id is read as a signed int, so ids above 0x7FFFFFFF come out negative.
            val streamId = buffer.int
            val length = buffer.int
            // A length that reads negative or runs past the end is rejected before anything is
            // allocated.
            require(length >= 0 && length <= buffer.remaining()) { "truncated segment" }
            val payload = ByteArray(length)
            buffer.get(payload)
            when (kind) {
                SEGMENT_DATA -> segments += DecodedCamouflageSegment("data", streamId, payload)
                SEGMENT_PADDING -> {
                    paddingBytes += length
                    segments += DecodedCamouflageSegment("padding", null, payload)
                }
                else -> throw IllegalArgumentException("unknown segment kind $kind")
            }
        }
        // Leftover bytes fail the whole envelope rather than being ignored.
        require(!buffer.hasRemaining()) { "trailing bytes after the last segment" }
        return DecodedCamouflageEnvelope(mode, segments, paddingBytes)
    }

    @JvmStatic
    fun parseFrame(bytes: ByteArray): DecodedCamouflageEnvelope = decodeEnvelope(bytes)

    /**
     * The profile proxy.auth.ok negotiates in payload.camouflage. Without one the transport sends plain
     * (legacy) envelopes.
     */
    @JvmStatic
    fun parseCamouflage(payload: JSONObject?): TransportCamouflageProfile {
        // A missing or non-object camouflage field gives the legacy profile with version 0.
        val camouflage = payload?.optJSONObject("camouflage")
            ?: return TransportCamouflageProfile("legacy", "legacy", "legacy", 0)
        // Version drives the defaults for phase and negotiationResult: above 0 they read active
        // and accepted unless the gateway sends its own values.
        val version = camouflage.optInt("version", 0)
        // maxPaddingBytes is clamped to 0..4096, so the scheduler's random padding stays bounded.
        return TransportCamouflageProfile(
            camouflage.optNonBlank("profileId") ?: "legacy",
            camouflage.optNonBlank("profileName") ?: camouflage.optNonBlank("profileId") ?: "legacy",
            camouflage.optNonBlank("family") ?: "legacy",
            version,
            camouflage.optNonBlank("source") ?: "gateway",
            camouflage.optNonBlank("phase") ?: if (version > 0) "active" else "inactive",
            camouflage.optNonBlank("negotiationResult") ?: if (version > 0) "accepted" else "none",
            camouflage.optNonBlank("trafficClass") ?: "interactive",
            camouflage.optNonBlank("region") ?: "",
            camouflage.optNonBlank("gatewayId"),
            camouflage.optBoolean("advancedShapingEnabled", false),
            camouflage.optInt("maxPaddingBytes", 0).coerceIn(0, 4096),
        )
    }

    @JvmStatic
    fun parseProfile(payload: JSONObject?): TransportCamouflageProfile = parseCamouflage(payload)

    /** The client's camouflage capabilities for proxy.auth's client.transport, from /runtime/config's block. */
    @JvmStatic
    fun buildCamouflageJson(camouflage: RuntimeTransportCamouflage?): JSONObject {
        val json = JSONObject()
        // Capabilities are always sent. Without a runtime block they carry only the version,
        // supported and enabled false.
        json.put("envelopeVersion", ENVELOPE_VERSION)
        json.put("supported", true)
        if (camouflage == null) {
            json.put("enabled", false)
            return json
        }
        // An emergency disable overrides enabled.
        json.put("enabled", camouflage.enabled && !camouflage.emergencyDisabled)
        // Null values are written as JSON null so the key stays present; put with a null value
        // would drop the key instead.
        json.put("requestedProfileId", camouflage.requestedProfileId ?: JSONObject.NULL)
        json.put("availableProfiles", JSONArray(camouflage.availableProfiles))
        json.put("gatewayId", camouflage.gatewayId ?: JSONObject.NULL)
        json.put("region", camouflage.region ?: JSONObject.NULL)
        json.put("rotationEpoch", camouflage.rotationEpoch)
        json.put("maxComplexity", camouflage.maxComplexity)
        json.put("advancedShapingEnabled", camouflage.advancedShapingEnabled)
        json.put("forceConservative", camouflage.forceConservative)
        json.put("forceBalanced", camouflage.forceBalanced)
        json.put("behavioralVersion", camouflage.behavioralVersion)
        return json
    }

    /**
     * The terminal reason a close carries: INVALID_SESSION or ENTITLEMENT_REQUIRED by close code or by the
     * reason text, otherwise the reason itself (null when blank).
     */
    @JvmStatic
    fun errorCodeReason(reason: String?, code: Int): String? = when {
        // The close code is checked first, and INVALID_SESSION before ENTITLEMENT_REQUIRED, so a
        // reason naming both yields INVALID_SESSION.
        code == CLOSE_INVALID_SESSION || isInvalidSession(reason) -> "INVALID_SESSION"
        code == CLOSE_ENTITLEMENT_REQUIRED || isEntitlementRequired(reason) -> "ENTITLEMENT_REQUIRED"
        // Blank reasons become null; all other reasons pass through unchanged and untrimmed.
        reason.isNullOrBlank() -> null
        else -> reason
    }

    /**
     * This is a substring match in any case.
     */
    @JvmStatic
    fun isInvalidSession(reason: String?): Boolean =
        reason != null && reason.contains("INVALID_SESSION", ignoreCase = true)

    @JvmStatic
    fun isEntitlementRequired(reason: String?): Boolean =
        reason != null && reason.contains("ENTITLEMENT_REQUIRED", ignoreCase = true)

    /**
     * The route a connect takes with no host to route (ConnectTransportsCoroutine): the routing's default gateway
     * group, else [fallbackRoute]'s, else the default group. [privilegeState] is R8's defaults mask, passed along unused.
     */
    @JvmStatic
    fun resolveRoute(policy: RoutingConfig?, fallbackRoute: RouteDecision? = null, privilegeState: Int = 0): RouteDecision {
        // A blank default group counts as absent and falls through to the fallback route.
        val groupId = policy?.defaultGatewayGroupId?.takeIf { it.isNotBlank() }
            ?: fallbackRoute?.gatewayGroupId
            ?: DEFAULT_GROUP
        // Only the group, the fallback's transport preference and fallback behavior, and the
        // default-route label are set here.
        return RouteDecision(null, groupId, fallbackRoute?.transportPreference, fallbackRoute?.fallbackBehavior, null, "default-route", false)
    }

    /** The gateway [route] goes to under an enabled [policy]: its group's heaviest endpoint; null to keep the server. */
    @JvmStatic
    fun routeGatewayUrl(policy: RoutingConfig?, route: RouteDecision): String? {
        // Disabled or absent routing keeps the configured server.
        if (policy == null || !policy.enabled) return null
        // A route whose group is not listed also keeps the server.
        val group = policy.gatewayGroups.filterIsInstance<GatewayGroup>().firstOrNull { it.id == route.gatewayGroupId }
            ?: return null
        // Weight ties go to the first endpoint listed; a blank URL yields null.
        return group.endpoints.filterIsInstance<GatewayEndpoint>().maxByOrNull { it.weight }?.gatewayUrl?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Scores a candidate 0..100 from its record and stores it in [state]: 60 to start, +15 for the preferred
     * candidate and +5 for the configured server, up to +10 for successes, -1 per 25 ms of latency (EWMA, at
     * most -30), -12 per consecutive failure (at most -48), -25 while cooling down, and less for a gateway that
     * takes a smaller share of the streams ([streamLimit], 1..100).
     */
    @JvmStatic
    fun computeScore(mode: String, gatewayUrl: String, state: CandidateScore, preferredKey: String?, serverUrl: String, streamLimit: Int): Int {
        // Example: a preferred candidate (not the server) with 3 successes, a 100 ms EWMA, 1
        // failure, no cooldown and streamLimit 50 scores 60+15+3-4-12-5 = 57.
        var score = 60
        if (TransportHealthMonitor.candidateKey(mode, gatewayUrl) == preferredKey) score += 15
        if (gatewayUrl.trim() == serverUrl) score += 5
        // Successes and stable connects together add at most 10.
        score += (state.successCount + state.stableConnectCount).coerceAtMost(10)
        // Without a latency sample there is no latency penalty.
        state.latencyEwmaMs?.let { score -= (it / 25).toInt().coerceIn(0, 30) }
        score -= (state.consecutiveFailures * 12).coerceAtMost(48)
        // This compares against the wall clock, so cooldownUntil must be in epoch milliseconds.
        if (state.cooldownUntil > System.currentTimeMillis()) score -= 25
        // A streamLimit of 100 costs nothing and 1 costs 9; out-of-range values are clamped first.
        score -= (100 - streamLimit.coerceIn(1, 100)) / 10
        // The score is stored in state as well as returned.
        state.score = score.coerceIn(0, 100)
        return state.score
    }

    /** Key of one transport candidate (TransportHealthMonitor.candidateKey under the name the settings screen calls). */
    @JvmStatic
    fun candidateId(mode: String, gatewayUrl: String): String = TransportHealthMonitor.candidateKey(mode, gatewayUrl)

    /** A count with its unit, e.g. "3 d" or "3 д". */
    @JvmStatic
    fun formatLabel(value: Long, ruSuffix: String, enSuffix: String, isRussian: Boolean): String =
        "$value ${if (isRussian) ruSuffix else enSuffix}"

    /** Routing with no gatewayRouting block: one group of the server (and the secondary gateway, if any). */
    @JvmStatic
    fun parseDefaults(options: RoutingOptions): RoutingConfig {
        // Insertion order keeps the server first and drops duplicate URLs.
        val urls = LinkedHashSet<String>()
        options.serverUrl?.trim()?.takeIf { it.isNotEmpty() }?.let(urls::add)
        options.secondaryGatewayUrl?.trim()?.takeIf { it.isNotEmpty() }?.let(urls::add)
        // gatewayUrls entries may be of any type; each is turned into a string and trimmed, and
        // null or blank entries are skipped.
        options.gatewayUrls?.forEach { url -> url?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let(urls::add) }
        val groupId = options.legacyGatewayGroupId?.takeIf { it.isNotBlank() } ?: DEFAULT_GROUP
        // Every endpoint gets weight 100 and an id of gw-0, gw-1 and so on, in order.
        val endpoints = urls.mapIndexed { index, url -> GatewayEndpoint(100, "gw-$index", url) }
        // The first argument marks this routing as disabled, so routeGatewayUrl keeps the
        // configured server under these defaults.
        return RoutingConfig(
            false, "defaults", 0L, 1, groupId, groupId,
            arrayListOf(GatewayGroup(groupId, "Default", groupId, endpoints)), emptyList<RouteRule>(),
        )
    }

    /**
     * /runtime/config's gatewayRouting: {enabled, version, routeCacheTtlMs, maxFallbackDepth,
     * defaultGatewayGroupId, gatewayGroups: [{id, label, fallbackGroupId, endpoints: [{id, url, weight}]}],
     * rules: [{id, enabled, priority, gatewayGroupId, transportPreference, fallbackBehavior, allowDomains,
     * denyDomains, suffixes, keywords, regexes}]}. A missing or group-less block gives [parseDefaults].
     */
    @JvmStatic
    fun parseGroup(routing: JsonObject?, options: RoutingOptions): RoutingConfig {
        // The defaults are built first so that every early exit can return them.
        val defaults = parseDefaults(options)
        if (routing == null) return defaults
        val groups = ArrayList<GatewayGroup>()
        (routing["gatewayGroups"] as? JsonArray)?.forEach { element ->
            val group = element as? JsonObject ?: return@forEach
            // Groups without a usable id are skipped.
            val id = group.text("id") ?: return@forEach
            // An endpoint may be a bare URL string or an object with url or gatewayUrl. Ids
            // default to the group id plus the index, for example eu-0.
            val endpoints = (group["endpoints"] as? JsonArray).orEmpty().mapIndexedNotNull { index, endpoint ->
                when (endpoint) {
                    is JsonPrimitive -> endpoint.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
                        ?.let { GatewayEndpoint(100, "$id-$index", it) }
                    is JsonObject -> (endpoint.text("url") ?: endpoint.text("gatewayUrl"))?.let {
                        // A missing or non-integer weight falls back to 100.
                        GatewayEndpoint((endpoint["weight"] as? JsonPrimitive)?.intOrNull ?: 100, endpoint.text("id") ?: "$id-$index", it)
                    }
                    else -> null
                }
            }
            // Groups without endpoints are dropped, so a block whose groups are all empty yields
            // the defaults.
            if (endpoints.isNotEmpty()) {
                groups += GatewayGroup(id, group.text("label") ?: id, group.text("fallbackGroupId") ?: id, endpoints)
            }
        }
        if (groups.isEmpty()) return defaults
        // Rules missing an id or a group are skipped; a rule's group is not checked against the
        // group list.
        val rules = (routing["rules"] as? JsonArray).orEmpty().mapNotNull { element ->
            val rule = element as? JsonObject ?: return@mapNotNull null
            RouteRule(
                rule.text("id") ?: return@mapNotNull null,
                (rule["enabled"] as? JsonPrimitive)?.booleanOrNull ?: true,
                (rule["priority"] as? JsonPrimitive)?.intOrNull ?: 0,
                rule.text("gatewayGroupId") ?: return@mapNotNull null,
                rule.text("transportPreference") ?: "auto",
                rule.text("fallbackBehavior") ?: "default",
                rule.texts("allowDomains"), rule.texts("denyDomains"), rule.texts("suffixes"),
                rule.texts("keywords"), rule.texts("regexes"),
            )
        }
        // An unknown default group falls back to the first group, which exists because groups is
        // not empty here.
        val defaultGroup = routing.text("defaultGatewayGroupId")?.takeIf { id -> groups.any { it.id == id } } ?: groups.first().id
        // Defaults when fields are missing: enabled, version "1", a route cache TTL of 300000 ms
        // (5 minutes), and a fallback depth of 2.
        return RoutingConfig(
            (routing["enabled"] as? JsonPrimitive)?.booleanOrNull ?: true,
            routing.text("version") ?: "1",
            (routing["routeCacheTtlMs"] as? JsonPrimitive)?.longOrNull ?: 300_000L,
            (routing["maxFallbackDepth"] as? JsonPrimitive)?.intOrNull ?: 2,
            defaultGroup,
            options.legacyGatewayGroupId ?: defaultGroup,
            groups,
            rules,
        )
    }

    private const val DEFAULT_GROUP = "default"

    /**
     * A JSON null or a missing key reads as absent, instead of the text "null" that optString
     * returns for a JSON null.
     */
    private fun JSONObject.optNonBlank(key: String): String? =
        if (isNull(key)) null else optString(key).trim().takeIf { it.isNotEmpty() }

    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Non-string and blank entries are skipped; a missing key gives an empty list.
     */
    private fun JsonObject.texts(key: String): ArrayList<String> =
        (this[key] as? JsonArray).orEmpty().mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf(String::isNotEmpty) }

    /** The plan badge's text for a plan (the settings sheet's plan card, the paywall). */
    @JvmStatic
    fun entitlementStringRes(plan: UserPlan): Int = when (plan) {
        // The when must be exhaustive, so a new UserPlan constant will not compile until it gets a
        // string here.
        UserPlan.ACTIVE -> com.evvirel.mvp.android.R.string.plan_active
        UserPlan.TRIAL -> com.evvirel.mvp.android.R.string.plan_trial
        UserPlan.EXPIRED -> com.evvirel.mvp.android.R.string.plan_expired
        UserPlan.NONE -> com.evvirel.mvp.android.R.string.plan_none
    }
}
