package com.evvirel.mvp.android

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** Trusts every certificate: LoginCoroutine's insecure mode (a debug build that allows self-signed servers). */
class InsecureTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}

    /**
     * Both checks have empty bodies and never throw.
     */
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {}

    /**
     * An empty array, never null.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
