/*
 * Publish message carrying a channel name, a data string and extension data.
 */
package app.faye

class FayePublishMessage private constructor(
    val channel: String,
    val data: String,
    val extension: FayeMessageData
) : FayeMessage() {
    companion object
}
