/*
 * Carries nullable package, version, installer, install-time, update-time and label values for one
 * app.
 */
package device

class AppInfo(
    val packageName: String?,
    val versionName: String?,
    val installerName: String?,
    val firstInstallTime: Long?,
    val lastUpdateTime: Long?,
    val appLabel: String?,
)
