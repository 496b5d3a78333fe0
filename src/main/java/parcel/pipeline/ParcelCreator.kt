/*
 * Wraps a list of parcel events in a new Parcel with a random 16-character alphanumeric id.
 */
package parcel.pipeline

import io.reactivex.rxjava3.functions.Function
import parcel.Parcel
import device.RandomStringGenerator

object ParcelCreator : Function<List<ParcelEvent>, Parcel> {
    override fun apply(t: List<ParcelEvent>): Parcel {
        // A new id is drawn on every call, so wrapping the same events twice gives two different
        // ids.
        val id = RandomStringGenerator.randomAlphanumeric(16)
        return Parcel(
            id = id,
            events = t
        )
    }
}
