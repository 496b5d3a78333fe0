/*
 * Shared callback instances for the SDK's initialize call; both bodies are empty and ignore the
 * result.
 */
package callbacks

import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk

/**
 * Results of Zendesk.initialize; startup goes on either way.
 */
object ZendeskCallbacks {
    val success = SuccessCallback<Zendesk> { }
    val failure = FailureCallback<Throwable> { }
}
