/*
 * Contract for settings stored on the device. The getters are plain synchronous reads, except the
 * orders badge, which comes as a Flow.
 */
package setting

import com.milarex.exchange.data.model.Mode

import kotlinx.coroutines.flow.Flow

/**
 * App settings kept on the device: the UI language, the day/night theme and whether the first-run
 * registration is still due.
 */
interface SettingRepository {
    fun getLanguage(): String

    fun setLanguage(language: String)

    /**
     * 2 is day and 1 is night, as BaseViewModelActivity's MODE_DAY and MODE_NIGHT.
     */
    fun getThemeMode(): Int

    fun setThemeMode(mode: Int)

    /**
     * Reads the flag that setFirstRun writes, so setFirstRun(false) makes this return false from
     * then on.
     */
    fun needsRegistration(): Boolean

    fun setFirstRun(firstRun: Boolean)

    /**
     * Whether the app shows the virtual (demo) or the real account.
     */
    fun getMode(): Mode

    /**
     * Stored as the mode's type string and read back by matching that string.
     */
    fun setMode(mode: Mode)

    /**
     * Whether the Orders tabs show their badge.
     */
    fun getShowOrdersBadge(): Flow<Boolean>
}
