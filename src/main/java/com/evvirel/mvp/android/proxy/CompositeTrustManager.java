/*
 * Validates TLS certificate chains for the proxy's OkHttp client by combining two X509TrustManager
 * instances. Client chains are checked only by the primary manager. Server chains go to the
 * primary, then to the fallback. If both reject a server chain, it is still accepted when it is a
 * single certificate that is inside its validity period, has equal subject and issuer, and
 * verifies with its own public key; otherwise the primary's exception is thrown. Accepted issuers
 * are the two managers' lists joined.
 */
package com.evvirel.mvp.android.proxy;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import javax.net.ssl.X509TrustManager;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeTrustManager implements X509TrustManager {

    public final X509TrustManager primary;
    public final X509TrustManager fallback;

    public CompositeTrustManager(X509TrustManager primary,
                                 X509TrustManager fallback) {
        super();

        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates,
                                         String authType) throws CertificateException {
        // Both inputs are checked before delegating, so a null or empty chain or auth type fails
        // with a CertificateException naming the client side.
        X509Certificate[] chain = ProxyTls.requireNonEmptyChain(certificates,
                "client");
        String checkedAuthType = ProxyTls.requireNonEmptyAuthType(authType, "client");
        this.primary.checkClientTrusted(chain, checkedAuthType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType)
            throws CertificateException {
        X509Certificate[] chain = ProxyTls.requireNonEmptyChain(certificates,
                "server");
        String checkedAuthType = ProxyTls.requireNonEmptyAuthType(authType, "server");
        try {
            // Only a CertificateException from the primary moves on to the fallback; any other
            // exception from it propagates unchanged.
            this.primary.checkServerTrusted(chain, checkedAuthType);
        } catch (CertificateException primaryError) {
            try {
                this.fallback.checkServerTrusted(chain, checkedAuthType);
            } catch (CertificateException fallbackError) {
                // A single, currently valid, self-signed certificate is still accepted.
                if (chain.length == 1) {
                    X509Certificate certificate = chain[0];
                    Object outcome;
                    try {
                        // checkValidity throws when the current time is outside the certificate's
                        // validity window. The catch routes any throwable through q2.a_2.b, and a
                        // Result.Failure outcome is turned into false just below.
                        certificate.checkValidity();
                        outcome = Intrinsics.areEqual(certificate.getSubjectX500Principal(),
                                certificate.getIssuerX500Principal());
                    } catch (Throwable th) {
                        outcome = q2.a_2.b(th);
                    }
                    Boolean bool = Boolean.FALSE;
                    if (outcome instanceof Result.Failure) {
                        outcome = bool;
                    }
                    if (((Boolean) outcome).booleanValue()) {
                        try {
                            // Verifying the certificate with its own public key checks that it was
                            // signed by that key; any throwable leaves the outcome false and falls
                            // through to the throw.
                            certificate.verify(
                                    certificate.getPublicKey());
                            outcome = Boolean.TRUE;
                        } catch (Throwable th) {
                            outcome = q2.a_2.b(th);
                        }
                        if (outcome instanceof Result.Failure) {
                            outcome = bool;
                        }
                        if ((Boolean) outcome) {
                            return;
                        }
                    }
                }
                // Reached for chains longer than one certificate and for a single certificate that
                // fails any check. The primary's error is the one thrown, after it and
                // fallbackError are passed to q2.a_2.a.
                q2.a_2.a(primaryError, fallbackError);
                throw primaryError;
            }
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = this.primary.getAcceptedIssuers();
        Intrinsics.checkNotNullExpressionValue(acceptedIssuers,
                "getAcceptedIssuers(...)");
        X509Certificate[] fallbackIssuers = this.fallback.getAcceptedIssuers();
        Intrinsics.checkNotNullExpressionValue(fallbackIssuers,
                "getAcceptedIssuers(...)");
        int length = acceptedIssuers.length;
        int fallbackLength = fallbackIssuers.length;
        // Arrays.copyOf keeps the X509Certificate[] runtime type, which makes the cast on return
        // valid. With 3 primary and 2 fallback issuers the result has length 5, with primary
        // entries at 0 to 2 and fallback entries at 3 to 4.
        Object[] copyOf = Arrays.copyOf(acceptedIssuers, length + fallbackLength);
        System.arraycopy(fallbackIssuers, 0, copyOf, length, fallbackLength);
        Intrinsics.checkNotNull(copyOf);
        return (X509Certificate[]) copyOf;
    }
}
