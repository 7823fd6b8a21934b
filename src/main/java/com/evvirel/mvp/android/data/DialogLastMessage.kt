/*
 * Serializable latest-message record; all five fields are required, with no defaults.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class DialogLastMessage(
    val id: String,
    val from: String,
    val to: String,
    val type: String,
    val createdAt: String
)
