/*
 * Serializable plan catalog; missing plans decode as an empty list, and defaultPlanId as null.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyBillingPlanCatalogResponse(
    val defaultPlanId: String? = null,
    val plans: List<ProxyBillingPlan> = emptyList(),
)
