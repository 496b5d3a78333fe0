// The project's stand-in for the support-chat SDK (zendesk.android), which no registry serves; it keeps what it's given (no network).
package zendesk.android.messaging

import android.content.Context

/** Keeps a count of the requests to show the conversation; there is no chat service to open. */
class Messaging {
    var showCount = 0
        private set

    fun showMessaging(context: Context) {
        showCount++
    }
}
