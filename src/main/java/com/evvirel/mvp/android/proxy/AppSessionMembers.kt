package com.evvirel.mvp.android.proxy

import app.data.serializers.AppSession

/**
 * The members the Kotlin files call on the stored session that the Java class writes otherwise:
 * copy with named arguments (AppSession.copy is a static with a keep-mask), accessToken (the token),
 * and reuseSession/devMode, the flag that the requests pass as allowSelfSigned.
 */
fun AppSession.copy(
    serverUrl: String = this.serverUrl,
    username: String? = this.username,
    userId: String = this.userId,
    token: String? = this.token,
): AppSession = AppSession.copy(this, serverUrl, null, username, userId, token, false, false, 0L, null, null, 0L, KEEP_OTHER_FIELDS)

val AppSession.reuseSession: Boolean get() = allowSelfSigned

val AppSession.devMode: Boolean get() = allowSelfSigned

/**
 * This reads token directly, so it is null exactly when the stored session's token is.
 */
val AppSession.accessToken: String? get() = token

// Keeps secondaryServerUrl (0x2) and every transport field (0x80..0x1000) of the copied session.
private const val KEEP_OTHER_FIELDS = 0x2 or 0x80 or 0x100 or 0x200 or 0x400 or 0x800 or 0x1000
