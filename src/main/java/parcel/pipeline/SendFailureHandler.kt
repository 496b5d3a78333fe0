/*
 * Logs a failed parcel send at warn level, with the throwable, the parcel's event count and the
 * error's localized message.
 */
package parcel.pipeline

import ir.dorravo.store.EventManager
import io.reactivex.rxjava3.functions.Consumer
import logging.DefaultLogger

class SendFailureHandler(
    private val store: EventManager,
    private val parcel: StampedParcel
) : Consumer<Throwable> {
    /**
     * Runs as a doOnError side effect, so the error still reaches the sender's subscriber
     * afterward.
     */
    override fun accept(t: Throwable) {
        DefaultLogger.warn(
            subSystem = "Event",
            message = "Parcel sending failed, scheduling a retry",
            errorData = t,
            "Event Count" to parcel.events.size,
            "Cause" to t.localizedMessage
        )
    }
}
