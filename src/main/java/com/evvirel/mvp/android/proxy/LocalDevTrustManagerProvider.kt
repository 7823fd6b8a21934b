/*
 * Builds an X509TrustManager whose only trust anchor is the PEM certificate embedded in this
 * object. Each call parses that certificate and places it in a new, empty KeyStore of the platform
 * default type. It then initialises a TrustManagerFactory of the default algorithm from that
 * store, so only chains ending at that certificate are accepted, not the system CA set. The object
 * is itself a function value, so it can be passed wherever a () -> X509TrustManager factory is
 * expected, and nothing is cached between calls.
 */
package com.evvirel.mvp.android.proxy

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Trust manager that accepts only certificates issued by the bundled local development root CA.
object LocalDevTrustManagerProvider : () -> X509TrustManager {
    /**
     * A single PEM block parsed again on every invoke; its BEGIN and END lines must stay intact
     * for CertificateFactory to read it.
     */
    private const val PEM =
        """-----BEGIN CERTIFICATE-----
MIIFSjCCAzKgAwIBAgIUFoPtdFQ156wJiMWWiUxsfv7hIVEwDQYJKoZIhvcNAQEL
BQAwKzEpMCcGA1UEAwwgU21hcnQgSW50ZXJuZXQgTG9jYWwgRGV2IFJvb3QgQ0Ew
HhcNMjYwNDE4MjAwNDQyWhcNMzYwNDE1MjAwNDQyWjArMSkwJwYDVQQDDCBTbWFy
dCBJbnRlcm5ldCBMb2NhbCBEZXYgUm9vdCBDQTCCAiIwDQYJKoZIhvcNAQEBBQAD
ggIPADCCAgoCggIBALMgEwufAIF5aNcI9k2Z4jbEOV7uRL7qgpCudWC3A5vk+qYY
ZeID7Vk75GR6m0GeojNeFll/YMEsSMBVIuxDJFQWPj+K1QjNCk6fa9WTpUGWDJVt
zoqxP6UIy49VQYCts+TlFa8XZdJf0wkJ63O6c4X09e/6Aq4aFLRwIjoMFyyk9TPY
L683JHjvMcMehCl8lsDAtAJB5isx9Ry7n6djgfkkxHWzo3LpNWo76biEeMeqBxFO
e3MRiTVcadi7x+g6lzP4Akijd8X3a7Pio0vQZlWYeAHSO433O4F4P/a+F5eNIoCJ
OZeZDMiiPtxWFTubaPuUmtjImCVxiEPDx6BmUGXfNEQmcXJUP1FSIBumTEnlBxBR
pf+DQFr08YOowh5/2zSResbmiDVscOmma8Z/3zHhSPpdOD52pm5/XXz/aQ1OtPpz
BiU4sfadZN3y5ia59gsfjIJsuNwYZn8YGlZ83VQjK65uIHUEg8ya9AJbJUUVk4gH
iDkcoU7xFGdEps1cXia98jH422JKeMrQqNed4Sr3hhD3QgUuODVO8N38VpkWwpPI
yLFTj2CPypruVCPeFF780R703ki+s8Ymo90exiLYxQB6XZLc8XI18eYg4sBWhkB3
VGIzLNhxokGXkDx3MGso81bcXjKEND32sU57g7rdGNW6feNG8VaH4irEEK2DAgMB
AAGjZjBkMBIGA1UdEwEB/wQIMAYBAf8CAQEwDgYDVR0PAQH/BAQDAgEGMB0GA1Ud
DgQWBBQJoKZOcW5NH2+S1eoru1E+ydeyrjAfBgNVHSMEGDAWgBQJoKZOcW5NH2+S
1eoru1E+ydeyrjANBgkqhkiG9w0BAQsFAAOCAgEAIsmXiTIe1Le3xJNA/uOUs+qY
XtwyMA2uxTAXWqTimQy4SqV+FYPmWIedrUlwAeq1n/RcEg+jEsaCk3zlC/q9oUN8
PpMq1kHd/QgJPapb/WzAfsfzRorbUKjB3ut281mh9Q5Sa4RPKrvxnaHJSNQw/y4s
B3nEAS/RfCnQxMYZGUtis7p6pn7lYwtpFY863HUbh05Y2O6clt/c1H7jSrL/4F+4
fVGDOmv9gHOFooRDOHgiJWQbyYvAZYszCZQOF0nUWgrCcvB8abC78GDSAjfLvaDT
1suirxRKsv/OfdnaHJFP6pC3YwqzUqL8S+AVo4ZhPQS14LzuYddC/aX7Eha0A2ko
qzbiVmTulvejmW100HfU+iMAEixVoc39t0/mOWg/0gKf7V+ArF1O2SjlpCD4oFSm
ig+RQPFL88kyGay2aHVk7C0nSS6GAu7foAuku76tnZ4yFBQV5gcpxiWuIKoUBtBt
7Ue+shzXoQBhDnMLgVmamyf9bGctBYrU1N9jD2spU787Fzi4C8IuTZhpoaeFKnP0
itPVW8PZ9wE0g3hfJIuFW/hBfPRZr7E0FUjt7NwUS44hk4NXBzdBbAj5Ip4ai/nf
j2W6D4ZcE6QEH/8VcTT4ENgQDQupkX20Zv98Hfu3njnofDW/O/kgLzShkh/0TMFI
tm5GdjCRZa5HzBR7G3Y=
-----END CERTIFICATE-----"""

    override fun invoke(): X509TrustManager {
        // A malformed block makes generateCertificate throw a CertificateException out of invoke;
        // the cast holds because an X.509 factory yields X509Certificate.
        val certificate =
            PEM.toByteArray(Charsets.UTF_8).inputStream().use { input ->
                CertificateFactory.getInstance("X.509").generateCertificate(input) as X509Certificate
            }
        val keyStore =
            KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // Passing null for both arguments initialises an empty store; setCertificateEntry
                // throws KeyStoreException if the store was never loaded.
                load(null, null)
                setCertificateEntry("smart-internet-local-dev-root", certificate)
            }
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                // Initialising from this store makes its single entry the only anchor the returned
                // manager trusts.
                init(keyStore)
            }
        // If the factory yields no X509TrustManager, error throws IllegalStateException.
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: error("No X509TrustManager available for Acme Proxy local dev root CA")
    }
}
