/*
 * Holds an X.509 certificate chain together with a single private key.
 */
package app.tls

import java.security.PrivateKey
import java.security.cert.X509Certificate

internal class CertificateAndKey(
        val certificateChain: Array<X509Certificate>,
        val key: PrivateKey
)
