// The project's stand-in for the support-chat SDK (zendesk.android), which no registry serves; it keeps what it's given (no network).
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)
}
