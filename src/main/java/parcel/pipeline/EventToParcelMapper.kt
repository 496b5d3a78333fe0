/*
 * Converts a batch of stored events into their parcel forms, one for one and in the same order.
 * Each event's type picks the parcel class to build. The event is then cast to the matching
 * subtype so its type-specific fields can be read and copied across.
 */
package parcel.pipeline

import ir.dorravo.messaging.CustomEvent
import ir.dorravo.messaging.CustomParcelEvent
import ir.dorravo.messaging.EventType
import ir.dorravo.messaging.Revenue
import ir.dorravo.messaging.ParcelRevenue
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.messaging.SessionStartParcelEvent
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SessionStopParcelEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.messaging.SystemParcelEvent
import ir.dorravo.store.EventManager
import io.reactivex.rxjava3.functions.Function

class EventToParcelMapper(private val store: EventManager) : Function<List<Event>, List<ParcelEvent>> {
    override fun apply(t: List<Event>): List<ParcelEvent> {
        // The result always has the same size and order as the input, and an empty list maps to an
        // empty list.
        return t.map { event ->
            when (event.type) {
                // After the cast, Kotlin smart-casts event, so the later fields read from
                // SessionStartEvent without another cast.
                EventType.SESSION_START -> SessionStartParcelEvent(
                    type = event.type,
                    id = event.id,
                    sessionId = (event as SessionStartEvent).sessionId,
                    sessionNum = event.sessionNum,
                    time = event.time
                )

                // A stop carries two more fields than a start: the session duration and the time
                // since the last session stop.
                EventType.SESSION_STOP -> SessionStopParcelEvent(
                    type = event.type,
                    id = event.id,
                    sessionId = (event as SessionStopEvent).sessionId,
                    sessionNum = event.sessionNum,
                    time = event.time,
                    duration = event.duration,
                    timeSinceLastSessionStopMs = event.timeSinceLastSessionStopMs
                )

                EventType.CUSTOM ->
                    CustomParcelEvent(
                        type = event.type,
                        id = event.id,
                        name = (event as CustomEvent).name,
                        sessionId = event.sessionId,
                        time = event.time,
                        attributes = event.attributes,
                        metrics = event.metrics,
                        sessionNum = event.sessionNum
                    )

                // The revenue event's session id is copied into the parcel field named suid.
                EventType.REVENUE -> ParcelRevenue(
                    type = event.type,
                    id = event.id,
                    suid = (event as Revenue).sessionId,
                    sessionNum = event.sessionNum,
                    time = event.time,
                    currency = event.currency,
                    productId = event.productId,
                    price = event.price,
                    quantity = event.quantity
                )

                // System parcels carry no session id or session number, only a name and
                // attributes.
                EventType.SYSTEM -> SystemParcelEvent(
                    type = event.type,
                    id = event.id,
                    time = event.time,
                    name = (event as SystemEvent).name,
                    attributes = event.attributes
                )
            }
        }
    }
}
