// The project's stand-in for the support-chat SDK (zendesk.android), which no registry serves; it keeps what it's given (no network).
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging

class Zendesk private constructor(val channelKey: String, val storage: Any?) {

    val messaging: Messaging = Messaging()

    companion object {
        private var current: Zendesk? = null

        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk is not initialized")

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            storage: Any? = null
        ) {
            val zendesk = Zendesk(channelKey, storage)
            current = zendesk
            successCallback.onSuccess(zendesk)
        }
    }
}
