/*
 * Callbacks for Faye subscription, connection, error and message events, plus a publish hook.
 */
package app.faye

import java.io.IOException
import zendesk.faye.FayeClientError

interface FayeListener {
    fun onSubscribed(channelName : String)
    fun onUnsubscribed(channelName : String)
    fun onDisconnected()
    fun onError(error : FayeClientError, throwable : Throwable)
    fun onConnected()
    fun onMessage(channel: String, data: String)
    /**
     * Declared to throw IOException, so Java callers must catch or rethrow it.
     */
    @Throws(IOException::class)
    fun publish(channel: String, data: String)
}
