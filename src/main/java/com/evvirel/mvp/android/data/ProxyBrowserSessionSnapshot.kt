/*
 * Serializable browser state of tabs, active tab id and address text, each defaulting to empty.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class ProxyBrowserSessionSnapshot(
    val tabs: List<ProxyBrowserTabSnapshot> = emptyList(),
    val activeTabId: String = "",
    val addressInput: String = "",
)
