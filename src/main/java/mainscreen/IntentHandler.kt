/*
 * handleIntent takes a nullable Intent, so implementations must handle null.
 */
package mainscreen

import android.content.Intent

/**
 * Routes an intent's extras (push notifications) to a screen.
 */
interface IntentHandler {
    fun handleIntent(intent: Intent?)
}
