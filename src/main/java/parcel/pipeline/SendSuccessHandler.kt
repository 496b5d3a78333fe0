/*
 * After a successful send, saves the response's user info into the store and marks every event in
 * the parcel as sent. For each event it adds the id to the sent set, removes it from the pending
 * set, publishes a Removed change and decrements its type's count.
 */
package parcel.pipeline

import ir.dorravo.network.ResponseModel
import ir.dorravo.store.EventManager
import io.reactivex.rxjava3.functions.Consumer
import logging.DefaultLogger
import kotlin.Pair

class SendSuccessHandler(private val store: EventManager, private val parcel: StampedParcel) : Consumer<ResponseModel> {
    override fun accept(t: ResponseModel) {
        DefaultLogger.debug(
            subSystem = "Event",
            message = "Parcel successfully sent",
            "Event Count" to parcel.events.size
        )
        store.userInfoHolder.update(t.userInfo)
        val eventStore = store.eventStore
        // Each id is paired with its type up front, so the loop can update both the id sets and
        // the per-type counts.
        val sentEvents = parcel.events.map { Pair(it.id, it.type) }
        // Move each sent event out of the pending set and lower its type's count
        for ((storedEventId, storedEventType) in sentEvents) {
            eventStore.sentEventIds.add(storedEventId)
            eventStore.pendingEventIds.remove(storedEventId)
            eventStore.changes.accept(EventStoreChange.Removed(storedEventId))
            val eventCounts = eventStore.eventCounts
            // A missing count is treated as 1, so it ends at 0 rather than -1.
            eventCounts[storedEventType] = (eventCounts[storedEventType] ?: 1) - 1
        }
    }
}
