/*
 * Serializable state of one tab; id is required, while URL and title default to empty.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class ProxyBrowserTabSnapshot(
    val id: String,
    val currentUrl: String = "",
    val title: String = "",
)
