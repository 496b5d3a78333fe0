/*
 * Faye connect message that pairs a client id with extension data.
 */
package app.faye

class FayeConnectMessage private constructor(
    val clientId: String,
    val extension: FayeMessageData
) : FayeMessage() {
    companion object
}
