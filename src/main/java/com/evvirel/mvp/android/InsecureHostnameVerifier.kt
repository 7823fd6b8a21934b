package com.evvirel.mvp.android

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/** Accepts every host name: LoginCoroutine's insecure mode, with InsecureTrustManager. */
class InsecureHostnameVerifier : HostnameVerifier {
    /**
     * Returns true for any name, null included.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
