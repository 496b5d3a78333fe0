/*
 * Sends a stamped parcel to the network service and returns a Completable that finishes when the
 * send finishes. An empty parcel is logged and completes at once, with no request. The request
 * runs on the io scheduler and its result is observed on main. Success and failure go to
 * SendSuccessHandler and SendFailureHandler, and the response value is then dropped. createAuthKey
 * builds the signature header from the first event's time, the config's signature keys and chosen
 * device-info values.
 */
package parcel.pipeline

import core.AppInfo
import core.RxSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import ir.dorravo.ConfigDto
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.store.EventManager
import ir.dorravo.sim.SimStampAdapter
import java.security.MessageDigest
import logging.DefaultLogger
import extensions.indexFor
import extensions.normalizeParams

class ParcelSender(private val store: EventManager) : Function<StampedParcel, Completable> {

    override fun apply(t: StampedParcel): Completable {
        if (t.events.isEmpty()) {
            DefaultLogger.info(
                subSystem = "Event",
                message = "Attempting to send empty parcel, ignoring parcel"
            )
            return Completable.complete()
        }
        val courier = store.networkCourier
        // authKey is null when the config has no signature. doOnError only observes, so a failed
        // send still ends the returned Completable with that error.
        return courier.service().sendParcel(
            appId = AppInfo.appId,
            authKey = createAuthKey(t, courier.config),
            userAgent = "Android-android",
            version = "1.1.4",
            parcel = t
        ).subscribeOn(RxSchedulers.io)
            .observeOn(RxSchedulers.main)
            .doOnSuccess(SendSuccessHandler(store, t))
            .doOnError(SendFailureHandler(store, t))
            .ignoreElement()
    }

    internal fun createAuthKey(parcel: StampedParcel, config: ConfigDto): String? {
        // Preconditions: the parcel must hold a DEVICE_INFO_STAMP that is a SimStampAdapter, plus
        // at least one event. Otherwise !!, the cast or events[0] throws, and this happens before
        // the null-signature check.
        val deviceInfoStamp = parcel.stamps
                .firstOrNull { it.stampType == ParcelStampType.DEVICE_INFO_STAMP }!!
        val deviceInfosParams = (deviceInfoStamp as SimStampAdapter)
                .lazyParams
                .value
                .normalizeParams()
        val timestamp = parcel.events[0].time.millis
        // With no signature configured, no key is produced and the method returns null.
        val signature = config.signature ?: return null
        DefaultLogger.debug(
            subSystem = "Authentication",
            message = "SDK is signed. generating the key..."
        )
        // Sorting the keys makes the chosen values independent of the map's iteration order.
        val sortedKeys = deviceInfosParams.keys.sorted()
        val size = sortedKeys.size
        // The timestamp and each of the four keys are reduced by indexFor(size) to a position that
        // is then used to index sortedKeys.
        val indexes = listOf(
            timestamp,
            signature.firstKey,
            signature.secondKey,
            signature.thirdKey,
            signature.fourthKey
        ).map { it.indexFor(size) }
        // The plain text is the timestamp, then the four keys, then the chosen values, all joined
        // with no separators.
        var signatureValue = ""
        signatureValue += timestamp
        signatureValue += signature.firstKey
        signatureValue += signature.secondKey
        signatureValue += signature.thirdKey
        signatureValue += signature.fourthKey
        // Each index picks the device info value stored under the key at that sorted position
        signatureValue += indexes.joinToString("") { index ->
            val value = deviceInfosParams[sortedKeys[index]]
            // A collection value becomes its elements' strings run together, so [a, b] gives "ab".
            // A null value becomes the text "null".
            if (value is Collection<*>) value.fold("") { acc, v ->
                acc + v.toString()
            } else value.toString()
        }
        // Each byte is formatted as two uppercase hex digits, giving a 64-character SHA-256
        // digest.
        val hashedSignatureValue = MessageDigest.getInstance("SHA-256")
                .digest(signatureValue.toByteArray())
                .fold("", { acc, next -> acc + "%02X".format(next) })
        // The header names the secret id, the digest and the algorithm, and lists the signed parts
        // with the device-info stamp's name.
        return "Signature secret_id=\"${signature.id}\", signature=\"$hashedSignatureValue\", algorithm=\"SHA-256\", headers=\"timestamp app_secret metaData.${ParcelStampType.DEVICE_INFO_STAMP.stampName}\""
    }
}
