package com.evvirel.mvp.android.proxy

import java.util.Locale

/** A username after normalizeUsername: 3-32 characters, each a letter, a digit, '.', '-' or '_'. */
@JvmField
val USERNAME_PATTERN = Regex("[a-zA-Z0-9._-]{3,32}")

/** Trimmed and lower-cased: the server matches usernames without regard to case. */
fun String.normalizeUsername(): String = trim().lowercase(Locale.ROOT)

/** A referral token as the server keeps it: upper-case letters and digits, at most 16; null if none. */
fun String?.sanitizeToken(): String? = ProxyAuthUtils.normalizeToken(this)

/** An affiliate code: the ASCII letters, digits, '-' and '_' of the trimmed value, at most 32; null if none. */
fun String?.sanitizeAffiliateCode(): String? =
    this?.filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '-' || it == '_' }?.take(32)?.ifEmpty { null }
