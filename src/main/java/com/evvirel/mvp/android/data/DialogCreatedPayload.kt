/*
 * Wraps one DialogSummary in a single required field named dialog.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class DialogCreatedPayload(
    val dialog: DialogSummary
)
