package com.evvirel.mvp.android.proxy

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Parsing of the runtime config's parts. */
object ProxyConfigParser {
    /**
     * The routing used when the runtime config gives none: routing off, and one group (the legacy
     * group) holding the server URL and the options' other gateway URLs, in that order of weight.
     */
    @JvmStatic
    fun parseDefaults(options: RoutingOptions): RoutingConfig {
        val urls = (listOf(options.serverUrl, options.secondaryGatewayUrl) + options.gatewayUrls.map { it.toString() })
            .map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        val endpoints = urls.mapIndexed { index, url -> GatewayEndpoint(100 - index, "gateway-${index + 1}", url) }
        val legacyId = options.legacyGatewayGroupId
        val groups = arrayListOf(GatewayGroup(legacyId, "default", legacyId, endpoints))
        return RoutingConfig(false, "default", 0L, 0, legacyId, legacyId, groups, emptyList<RouteRule>())
    }

    /**
     * The runtime config's gatewayRouting: {enabled, version, routeCacheTtlMs, maxFallbackDepth,
     * defaultGatewayGroupId, gatewayGroups[{id, label, fallbackGroupId, endpoints[{id, gatewayUrl,
     * weight}]}], rules[{id, enabled, priority, gatewayGroupId, transportPreference, fallbackBehavior,
     * allowDomains, denyDomains, suffixes, keywords, regexes}]}. Absent: parseDefaults. The legacy
     * group of the defaults is always kept, as the last fallback.
     */
    @JvmStatic
    fun parseGroup(routing: JsonObject?, options: RoutingOptions): RoutingConfig {
        val defaults = parseDefaults(options)
        if (routing == null) return defaults
        val legacyId = options.legacyGatewayGroupId
        val groups = ArrayList(defaults.gatewayGroups.filterIsInstance<GatewayGroup>())
        for (group in routing.objects("gatewayGroups")) {
            val id = group.text("id") ?: continue
            val endpoints = group.objects("endpoints").mapIndexedNotNull { index, endpoint ->
                endpoint.text("gatewayUrl")?.let { GatewayEndpoint(endpoint.number("weight")?.toInt() ?: 100, endpoint.text("id") ?: "$id-${index + 1}", it) }
            }
            groups.removeAll { it.id == id }
            groups.add(GatewayGroup(id, group.text("label") ?: id, group.text("fallbackGroupId") ?: legacyId, endpoints))
        }
        val rules = routing.objects("rules").mapNotNull { rule ->
            val id = rule.text("id") ?: return@mapNotNull null
            RouteRule(
                id, rule.text("enabled") != "false", rule.number("priority")?.toInt() ?: 0,
                rule.text("gatewayGroupId") ?: legacyId, rule.text("transportPreference"), rule.text("fallbackBehavior"),
                rule.texts("allowDomains"), rule.texts("denyDomains"), rule.texts("suffixes"), rule.texts("keywords"), rule.texts("regexes"),
            )
        }
        return RoutingConfig(
            routing.text("enabled") != "false",
            routing.text("version") ?: defaults.version,
            routing.number("routeCacheTtlMs") ?: defaults.routeCacheTtlMs,
            routing.number("maxFallbackDepth")?.toInt() ?: 1,
            routing.text("defaultGatewayGroupId") ?: legacyId,
            legacyId,
            groups,
            rules,
        )
    }

    private fun JsonObject.text(key: String): String? =
        (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim()?.ifEmpty { null }

    private fun JsonObject.number(key: String): Long? = text(key)?.toDoubleOrNull()?.toLong()

    private fun JsonObject.objects(key: String): List<JsonObject> = (get(key) as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

    private fun JsonObject.texts(key: String): ArrayList<String> =
        (get(key) as? JsonArray).orEmpty().mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.content?.trim()?.ifEmpty { null } }
}
