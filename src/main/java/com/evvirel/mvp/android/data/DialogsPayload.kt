/*
 * Serializable dialog-list wrapper; a missing dialogs field decodes as empty.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class DialogsPayload(
    val dialogs: List<DialogSummary> = emptyList()
)
