/*
 * Wraps a restore failure in an EventRestoreException and logs it as an error; EventManager passes
 * it as onError when replaying stored events.
 */
package ir.dorravo.store

import ir.dorravo.messaging.EventRestoreException
import logging.DefaultLogger

object RestoreFailureLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        DefaultLogger.instance.logErrorWithCause("Event", EventRestoreException("Restoring events failed", e))
    }
}
