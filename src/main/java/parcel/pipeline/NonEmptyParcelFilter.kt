/*
 * An Rx predicate that lets through only stamped parcels holding at least one event.
 */
package parcel.pipeline

import io.reactivex.rxjava3.functions.Predicate

object NonEmptyParcelFilter : Predicate<StampedParcel> {
    override fun test(t: StampedParcel): Boolean = t.events.isNotEmpty()
}
