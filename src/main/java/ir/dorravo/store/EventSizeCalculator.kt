/*
 * Gives an event's size as the character length of its JSON from the manager's stampAdapter.
 */
package ir.dorravo.store

import parcel.pipeline.Event

class EventSizeCalculator(val manager: EventManager) : (Event) -> Int {
    override fun invoke(event: Event): Int = manager.stampAdapter.value.toJson(event).length
}
