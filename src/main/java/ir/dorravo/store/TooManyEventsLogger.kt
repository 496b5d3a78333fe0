/*
 * Rewrites a grouped "too many pending" log entry so it reports how many events were ignored and
 * the current pending count.
 */
package ir.dorravo.store

import logging.Logger2.AggregateLogEntry
import parcel.pipeline.Event
import parcel.pipeline.EventStore

class TooManyEventsLogger(val eventStore: EventStore, val event: Event) : (AggregateLogEntry) -> Unit {
    override fun invoke(entry: AggregateLogEntry) {
        // entry.logs.size counts the log items gathered into this entry, so four rejections give
        // "Ignoring 4 events".
        entry.withMessage("Ignoring ${entry.logs.size} events with type ${event.type}, too many events of this type are already pending")
        entry.withData("Pending Count", eventStore.pendingCounts[event.type])
    }
}
