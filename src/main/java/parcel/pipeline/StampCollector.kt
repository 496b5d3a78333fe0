/*
 * Turns a parcel into a Single of a stamped parcel. A parcel that is already stamped passes
 * through unchanged. Otherwise one stamp object is chosen for every ParcelStampType, in the enum's
 * declaration order, and ParcelStampAssembler combines that list with the parcel.
 */
package parcel.pipeline

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.store.EventManager
import ir.dorravo.store.sim.SimCardStamp
import ir.dorravo.sim.SimInfoStamp
import parcel.Parcel
import stamps.AcquisitionInfoStamp
import stamps.AppInfoStamp
import stamps.ConfigStamp
import stamps.ConnectionInfoStamp
import stamps.LocationInfoStamp
import stamps.ReferrerInfoStamp
import stamps.SystemAttributesStamp
import stamps.UserGlobalAttributesStamp
import stamps.UserInfoStamp

class StampCollector(private val store: EventManager) : Function<Parcel, Single<StampedParcel>> {
    override fun apply(t: Parcel): Single<StampedParcel> {
        val parcelStamper = store.parcelStamper
        // Single.just takes a value computed now, so the stamp list is built when apply runs,
        // while the assembler runs when the Single is subscribed.
        return if (t is StampedParcel) {
            Single.just(t)
        } else {
            // values() covers every constant and the when has no else branch, so a new stamp type
            // must get a branch here before the code compiles.
            Single.just(ParcelStampType.values().map {
                when (it) {
                    ParcelStampType.ACQUISITION_INFO_STAMP -> AcquisitionInfoStamp
                    ParcelStampType.APP_INFO_STAMP -> AppInfoStamp
                    ParcelStampType.REFERRER_INFO_STAMP -> ReferrerInfoStamp
                    ParcelStampType.LOCATION_INFO_STAMP -> LocationInfoStamp
                    ParcelStampType.CONNECTION_INFO_STAMP -> ConnectionInfoStamp
                    ParcelStampType.SIM_CARD -> SimCardStamp
                    // DEVICE_INFO_STAMP is the stamp type that ParcelSender looks up to build the
                    // auth key.
                    ParcelStampType.DEVICE_INFO_STAMP -> SimInfoStamp
                    ParcelStampType.USER_INFO_STAMP -> UserInfoStamp
                    ParcelStampType.SYSTEM_ATTRIBUTES_STAMP -> SystemAttributesStamp
                    ParcelStampType.USER_GLOBAL_ATTRIBUTES -> UserGlobalAttributesStamp
                    ParcelStampType.CONFIG_STAMP -> ConfigStamp
                }
            }).map(ParcelStampAssembler(t))
        }
    }
}
