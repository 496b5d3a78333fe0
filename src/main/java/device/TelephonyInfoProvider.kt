/*
 * Pairs an Android context with an optional TelephonyManager and exposes both as public
 * properties.
 */
package device

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyInfoProvider constructor(
    val context: Context,
    val telephonyManager: TelephonyManager?,
)
