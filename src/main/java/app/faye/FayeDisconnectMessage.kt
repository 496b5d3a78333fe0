/*
 * Disconnect message carrying only extension data, which defaults to a null key and value.
 */
package app.faye

class FayeDisconnectMessage private constructor(
    val extension: FayeMessageData
) : FayeMessage() {
    class Builder {
        var extension: FayeMessageData = FayeMessageData.Builder().build()
    }

    companion object
}
