package ir.dorravo.sim

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import component.MetrixComponent
import injection.ComponentHolder
import ir.dorravo.messaging.stamp.ParcelStampType
import device.TelephonyInfoProvider

internal object SimInfoStamp : SimStampAdapter() {

    override val stampType: ParcelStampType = ParcelStampType.SIM_INFO_STAMP

    private lateinit var metrix: MetrixComponent

    override fun buildSimInfo(): Map<String, Any?> {
        metrix = ComponentHolder.metrixComponent

        val metrixInstance = metrix.metrix()
        val telephonyInfo = metrix.telephonyInfoProvider.get()
        return mapOf(
            "imsi" to metrixInstance.runSafely(ImsiReader(telephonyInfo)),
            "subscriberId" to metrixInstance.runSafely(SubscriberIdReader(telephonyInfo)),
            // The subscription slot count is queried, but the stamp always reports null
            "activeSubscription" to run {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        (telephonyInfo.context.getSystemService(
                            Context.TELEPHONY_SUBSCRIPTION_SERVICE
                        ) as SubscriptionManager).activeSubscriptionInfoCountMax
                    }
                } catch (e: Exception) {
                }
                null
            },
            "carrier" to try {
                telephonyInfo.telephonyManager?.networkOperatorName
            } catch (e: Throwable) {
                null
            },
        )
    }

    private class ImsiReader(private val provider: TelephonyInfoProvider) : () -> Any? {
        // Reads the IMSI through the hidden SystemProperties API via reflection
        override fun invoke(): Any? = try {
            val classLoader: ClassLoader = provider.context.classLoader
            val SystemProperties = classLoader.loadClass("android.os.SystemProperties")
            val TelephonyProperties = classLoader.loadClass("android.telephony.TelephonyProperties")
            SystemProperties
                .getMethod("get", String::class.java)
                .invoke(
                    SystemProperties,
                    TelephonyProperties.getDeclaredField("PROPERTY_IMSI").get(null) as String
                ) as String
        } catch (e: Throwable) {
            null
        }
    }

    private class SubscriberIdReader(private val provider: TelephonyInfoProvider) : () -> Any? {
        // getSubscriberId() requires Permission.READ_PHONE_STATE
        @SuppressLint("MissingPermission")
        override fun invoke(): Any? = try {
            if (provider.context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                provider.telephonyManager?.subscriberId
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }
}
