/*
 * Serializable response giving a file id and URL; expiry, name, MIME type and size default to
 * null.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class FileAccessResponse(
    val fileId: String,
    val url: String,
    val expiresAt: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val size: Long? = null
)
