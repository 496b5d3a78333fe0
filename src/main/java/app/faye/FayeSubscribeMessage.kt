/*
 * Subscribe message for one channel, with extension data defaulting to a null key and value.
 */
package app.faye

class FayeSubscribeMessage private constructor(
    val channel: String,
    val extension: FayeMessageData
) : FayeMessage() {

    class Builder(val channel: String) {
        var extension: FayeMessageData = FayeMessageData.Builder().build()
    }

    companion object
}
