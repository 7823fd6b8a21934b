/*
 * Models an upload reply for kotlinx.serialization; each field defaults to null, so missing keys
 * still decode.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    val fileId: String? = null,
    val url: String? = null,
    val relativeUrl: String? = null,
    val fileName: String? = null,
    val storedName: String? = null,
    val mimeType: String? = null,
    val size: Long? = null,
)
