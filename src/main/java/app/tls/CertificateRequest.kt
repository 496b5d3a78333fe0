/*
 * Groups certificate type bytes, HashAndSign pairs and a set of X.500 authority names.
 */
package app.tls

import io.ktor.network.tls.extensions.HashAndSign
import javax.security.auth.x500.X500Principal

internal class CertificateRequest(
        val types: ByteArray,
        val hashAndSign: Array<HashAndSign>,
        val authorities: Set<X500Principal>
)
