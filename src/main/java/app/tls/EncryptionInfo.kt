/*
 * Data class pairing a server public key with a client public/private key pair.
 */
package app.tls

import java.security.PrivateKey
import java.security.PublicKey

private data class EncryptionInfo(val serverPublic: PublicKey,
                                  val clientPublic: PublicKey,
                                  val clientPrivate: PrivateKey)
