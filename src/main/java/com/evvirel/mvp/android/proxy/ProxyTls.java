/*
 * Sets up TLS for OkHttp clients that talk to a server on the local machine or a local network.
 * configureTls extracts the host from the server URL, normalizes it and stops with false unless
 * isLocalHost accepts it. It then builds a CompositeTrustManager from the platform trust manager
 * and a lazily held fallback, installs an SSLContext socket factory and a PinnedHostnameVerifier,
 * and reports the host to an optional callback. The two require helpers guard the inputs of
 * CompositeTrustManager.
 */
package com.evvirel.mvp.android.proxy;

import java.net.InetAddress;
import java.net.URI;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Locale;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.browser.DataClassUtil;

public abstract class ProxyTls {


    /**
     * The second manager given to every CompositeTrustManager. The Lazy is built through q2.a_2.c
     * from LocalDevTrustManagerProvider.INSTANCE in PUBLICATION mode, and configureTls reads it
     * with getValue.
     */
    public static final Lazy fallbackTrustManager = q2.a_2.c(
            LazyThreadSafetyMode.PUBLICATION,
            LocalDevTrustManagerProvider.INSTANCE);

    public static final String requireNonEmptyAuthType(String authType, String side)
            throws CertificateException {
        // Null input, or a value that M2.p_2.Z0 flags, throws a CertificateException with the side
        // prefixed. For example, side "client" gives "client authType is empty".
        if (authType != null) {
            if (M2.p_2.Z0(authType)) {
                authType = null;
            }
            if (authType != null) {
                return authType;
            }
        }
        throw new CertificateException(side.concat(" authType is empty"));
    }

    public static final X509Certificate[] requireNonEmptyChain(X509Certificate[] chain, String side)
            throws CertificateException {
        // A null or zero-length chain throws, and a non-empty chain is returned as the same array.
        // For example, side "server" gives "server certificate chain is empty".
        if (chain != null) {
            if (chain.length == 0) {
                chain = null;
            }
            if (chain != null) {
                return chain;
            }
        }
        throw new CertificateException(side.concat(" certificate chain is empty"));
    }

    // Installs the local-host TLS setup on the builder; returns false for non-local servers.
    public static final boolean configureTls(okhttp3.OkHttpClient.Builder builder,
                                             String serverUrl,
                                             Function1 onTrustedHost) {
        try {
            Intrinsics.checkNotNullParameter(builder, "builder");
            Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
            String host = extractHost(serverUrl);
            if (!isLocalHost(host)) {
                return false;
            }

            String normalizedHost = normalizeHost(host);
            if (normalizedHost == null) {
                return false;
            }


            // Initializing with a null KeyStore makes the factory use the platform's default trust
            // anchors.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);

            TrustManager[] trustManagers = tmf.getTrustManagers();
            Intrinsics.checkNotNullExpressionValue(trustManagers, "getTrustManagers(...)");
            ArrayList list = new ArrayList();
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    list.add(trustManager);
                }
            }
            // Only X509TrustManager instances are kept, and r2.l_2.J picks from that list; a null
            // result stops setup with an IllegalStateException.
            X509TrustManager platformTrustManager = (X509TrustManager) r2.l_2.J(
                    list);
            if (platformTrustManager == null) {
                throw new IllegalStateException(
                        "No platform X509TrustManager available".toString());
            }

            X509TrustManager fallbackTrustManager = (X509TrustManager)
                    ProxyTls.fallbackTrustManager.getValue();


            CompositeTrustManager compositeTrustManager = new CompositeTrustManager(
                    platformTrustManager, fallbackTrustManager);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{compositeTrustManager},
                    new SecureRandom());


            HostnameVerifier baseHostnameVerifier =
                    HttpsURLConnection.getDefaultHostnameVerifier();

            // The callback gets the normalized host before the builder is changed. If the callback
            // throws, the builder keeps its previous TLS settings.
            if (onTrustedHost != null) {
                onTrustedHost.invoke(normalizedHost);
            }


            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "getSocketFactory(...)");

            // OkHttp is given the same CompositeTrustManager that backs the socket factory's
            // context.
            builder.sslSocketFactory(sslSocketFactory, compositeTrustManager);


            PinnedHostnameVerifier pinnedHostnameVerifier = new PinnedHostnameVerifier(
                    baseHostnameVerifier, normalizedHost);
            builder.hostnameVerifier(pinnedHostnameVerifier);

            return true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final String extractHost(String serverUrl) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Object host;
        try {
            host = new URI(
                    M2.h_2.A1(serverUrl).toString())
                    .getHost();
        } catch (Throwable th) {
            host = q2.a_2.b(th);
        }
        return (String) (host instanceof Result.Failure ? null : host);
    }

    public static final boolean isLocalHost(String host) {
        String normalized = normalizeHost(host);
        if (normalized == null) {
            return false;
        }

        if (normalized.equals("localhost")) {
            return true;
        }
        // Names that have no colon and are not made only of digits and dots return false here. As
        // a result, only those two forms reach InetAddress.getByName, and localhost is accepted by
        // name above.
        if (normalized.indexOf(':') < 0 && !normalized.matches("[0-9.]+")) {
            return false;
        }
        Object resolved;
        try {
            resolved = InetAddress.getByName(normalized);
        } catch (Throwable th) {
            resolved = q2.a_2.b(th);
        }
        InetAddress inetAddress = (InetAddress) (resolved instanceof Result.Failure ? null : resolved);
        if (inetAddress == null) {
            return false;
        }
        return inetAddress.isLoopbackAddress() ||
                inetAddress.isAnyLocalAddress() ||
                inetAddress.isSiteLocalAddress() ||
                inetAddress.isLinkLocalAddress();
    }

    // Trims, strips IPv6 brackets and lower-cases; blank results become null.
    public static final String normalizeHost(String host) {
        if (host == null) {
            return null;
        }
        String trimmed = M2.h_2.A1(host).toString();
        if (trimmed == null) {
            return null;
        }
        // Locale.ROOT is passed so that lower-casing does not depend on the device locale.
        Locale locale = Locale.ROOT;
        String lowered = DataClassUtil.lowercase(locale, "ROOT",
                M2.h_2.t1(M2.h_2.s1(trimmed, "["), "]"), locale, "toLowerCase(...)");
        if (M2.p_2.Z0(lowered)) {
            return null;
        }
        return lowered;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as it is;
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

}
