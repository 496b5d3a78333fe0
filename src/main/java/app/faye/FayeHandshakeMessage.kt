/*
 * Handshake message listing the supported connection types, plus extension and advice data.
 */
package app.faye

class FayeHandshakeMessage private constructor(
    val supportedConnectionTypes: List<String>,
    val extension: FayeMessageData,
    val advice: FayeMessageData
) : FayeMessage() {
    class Builder {
        /**
         * Builder defaults are no connection types, and extension and advice with a null key and
         * value.
         */
        var supportedConnectionTypes: List<String> = emptyList()
        var extension: FayeMessageData = FayeMessageData.Builder().build()
        var advice: FayeMessageData = FayeMessageData.Builder().build()
    }

    companion object
}
