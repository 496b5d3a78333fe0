// The project's stand-in for the support-chat SDK (zendesk.android), which no registry serves; it keeps what it's given (no network).
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging

/**
 * Only the entry points the app calls: initialize (from APP) and instance.messaging (from the
 * support-chat click listeners). Before initialize, instance is an empty default.
 */
class Zendesk private constructor(val channelKey: String, val storage: Any?) {

    /** Support chat is a service: showing it only counts the request. */
    val messaging: Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            showCount++
        }
    }

    var showCount = 0
        private set

    companion object {
        var instance: Zendesk = Zendesk("", null)
            private set

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            storage: Any? = null
        ) {
            // Succeeds at once and never calls failureCallback, while the real SDK initializes
            // over the network and may fail.
            instance = Zendesk(channelKey, storage)
            successCallback.onSuccess(instance)
        }
    }
}
