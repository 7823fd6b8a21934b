/*
 * Serializable billing plan where only planId is required; other fields default to null when
 * absent.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyBillingPlan(
    val planId: String,
    val title: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val durationDays: Int? = null,
)
