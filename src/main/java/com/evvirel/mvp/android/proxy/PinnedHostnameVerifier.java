/*
 * Hostname check installed by ProxyTls.configureTls. A host passes when the default verifier
 * accepts it, or when its normalized form equals the pinned host and ProxyTls.isLocalHost also
 * accepts it.
 */
package com.evvirel.mvp.android.proxy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedHostnameVerifier implements HostnameVerifier {
    public final HostnameVerifier delegate;
    public final String normalizedHost;

    public PinnedHostnameVerifier(HostnameVerifier delegate, String normalizedHost) {
        this.delegate = delegate;
        this.normalizedHost = normalizedHost;
    }

    // Falls back to accepting the pinned host when it is localhost or a local IP address.
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        String pinnedHost = this.normalizedHost;
        Intrinsics.checkNotNullParameter(pinnedHost, "$normalizedHost");
        // The delegate runs first, so the pinned-host path is reached only after an ordinary
        // mismatch. Any other host is judged by the delegate alone.
        return this.delegate.verify(hostname, session) || (Intrinsics.areEqual(
                ProxyTls.normalizeHost(hostname), pinnedHost) && ProxyTls.isLocalHost(hostname));
    }
}
