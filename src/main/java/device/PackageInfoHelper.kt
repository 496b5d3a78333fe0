/*
 * Reads package metadata through the context's PackageManager. toAppInfo maps a given PackageInfo
 * into an AppInfo and adds the installer name and the app label. The SDK-version and version-code
 * getters query the context's own package instead. Each getter returns null when the
 * PackageManager is null or the package is not found, and none of them reads its tag or verbosity
 * argument.
 */
package device

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import logging.DefaultLogger

class PackageInfoHelper(val context: Context) {
    fun toAppInfo(packageInfo: PackageInfo): AppInfo {
        val packageName = packageInfo.packageName
        val versionName = packageInfo.versionName
        val installerPackageName = getInstallerPackageName(packageName)
        val firstInstallTime = packageInfo.firstInstallTime
        val lastUpdateTime = packageInfo.lastUpdateTime
        // The label is looked up from the package's applicationInfo and converted from
        // CharSequence to String.
        val appLabel = context.packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
        return AppInfo(
            packageName = packageName,
            versionName = versionName,
            installerName = installerPackageName,
            firstInstallTime = firstInstallTime,
            lastUpdateTime = lastUpdateTime,
            appLabel = appLabel,
        )
    }

    fun getMinSdkVersion(tag: String, verbosity: Int): Int? {
        val pm = context.packageManager
        return try {
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get null
            // instead of reading the field.
            if (SDK_INT >= 24 && pm != null) {
                pm.getPackageInfo(context.packageName, 0)?.applicationInfo?.minSdkVersion
            } else null
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getTargetSdkVersion(tag: String, verbosity: Int): Int? {
        val pm = context.packageManager
        return try {
            if (pm != null) {
                pm.getPackageInfo(context.packageName, 0)?.applicationInfo?.targetSdkVersion
            } else null
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    fun getVersionCode(tag: String, verbosity: Int): Long? {
        val pm = context.packageManager
        return try {
            when {
                SDK_INT >= 26 -> {
                    if (pm != null) {
                        // longVersionCode joins the major and minor version codes; if the method
                        // is missing at runtime, the deprecated int versionCode is widened
                        // instead.
                        try {
                            pm.getPackageInfo(context.packageName, 0)?.longVersionCode
                        } catch (e: NoSuchMethodError) {
                            pm.getPackageInfo(context.packageName, 0)?.versionCode?.toLong()
                        }
                    } else null
                }
                // Below API 26 only the int versionCode exists, so it is widened to Long.
                pm != null -> {
                    pm.getPackageInfo(context.packageName, 0)?.versionCode?.toLong()
                }
                else -> null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Returns the installer recorded for packageName, or "direct" when the lookup returns null or
     * throws IllegalArgumentException for an unknown package; the exception case is also logged as
     * a warning.
     */
    @Suppress("DEPRECATION")
    private fun getInstallerPackageName(packageName: String): String {
        return try {
            val installerPackageName = context.packageManager.getInstallerPackageName(packageName)
            installerPackageName ?: "direct"
        } catch (e: IllegalArgumentException) {
            DefaultLogger.instance.logWarnWithData("Utils", "Error getting installer source. Setting installer to direct")
            "direct"
        }
    }
}
