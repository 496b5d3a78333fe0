/*
 * Writes a batch of pending EventStore changes to the store's SharedPreferences, ignoring the
 * change passed in as the trigger.
 */
package ir.dorravo.store

import logging.DefaultLogger
import parcel.pipeline.EventStore
import parcel.pipeline.EventStoreChange

class PersistChangesAction(val eventStore: EventStore, val changes: MutableList<EventStoreChange>) : (EventStoreChange) -> Unit {
    override fun invoke(trigger: EventStoreChange) {
        // With no queued changes, nothing is logged or written.
        if (changes.isNotEmpty()) {
            DefaultLogger.instance.logTrace(
                "EventStore",
                "Persisting ${changes.size} changes in event store"
            )

            // All queued changes share one editor: an added event is stored as JSON under its id,
            // and a removed one deletes that key.
            eventStore.preferences.edit().let { editor ->
                changes.forEach { change ->
                    when (change) {
                        is EventStoreChange.Added -> {
                            val encodedEvent = eventStore.eventAdapter.toJson(change.event)
                            editor.putString(change.event.id, encodedEvent).apply()
                        }
                        is EventStoreChange.Removed -> {
                            editor.remove(change.id)
                        }
                    }
                }
                editor.apply()
                // Cleared after writing so the next call does not write the same changes again.
                changes.clear()
            }
        }
    }
}
