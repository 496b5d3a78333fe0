/*
 * Each setter writes with apply(), which updates the in-memory preferences at once and saves to
 * disk in the background, so a getter called right after sees the new value. A missing key falls
 * back to a default: "fa" for language, day theme, registration due, REAL mode and no badge.
 */
package setting

import android.content.SharedPreferences
import com.milarex.exchange.data.model.Mode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads and writes the settings in the app's shared preferences. The language is kept under
 * "language", the key the network module reads for its "language" value, with the same "fa"
 * default.
 */
class SettingRepositoryImp(private val prefs: SharedPreferences) : SettingRepository {

    /**
     * The elvis keeps the result non-null even if getString itself yields null.
     */
    override fun getLanguage(): String = prefs.getString(KEY_LANGUAGE, "fa") ?: "fa"

    override fun setLanguage(language: String) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply()
    }

    override fun getThemeMode(): Int = prefs.getInt(KEY_THEME_MODE, MODE_DAY)

    override fun setThemeMode(mode: Int) {
        prefs.edit().putInt(KEY_THEME_MODE, mode).apply()
    }

    override fun needsRegistration(): Boolean = prefs.getBoolean(KEY_FIRST_RUN, true)

    override fun setFirstRun(firstRun: Boolean) {
        prefs.edit().putBoolean(KEY_FIRST_RUN, firstRun).apply()
    }

    /**
     * A missing or unknown stored string matches no Mode and falls back to REAL. The preference is
     * read again for each mode compared.
     */
    override fun getMode(): Mode =
        Mode.values().firstOrNull { it.type == prefs.getString(KEY_MODE, null) } ?: Mode.REAL

    override fun setMode(mode: Mode) {
        prefs.edit().putString(KEY_MODE, mode.type).apply()
    }

    /**
     * flowOf emits the value read at call time just once, so a collector never sees later changes
     * to the flag.
     */
    override fun getShowOrdersBadge(): Flow<Boolean> =
        flowOf(prefs.getBoolean(KEY_SHOW_ORDERS_BADGE, false))

    companion object {
        private const val KEY_LANGUAGE = "language"
        private const val KEY_THEME_MODE = "themeMode"
        private const val KEY_FIRST_RUN = "firstRun"
        private const val KEY_MODE = "mode"
        private const val KEY_SHOW_ORDERS_BADGE = "showOrdersBadge"
        // Day's value, the 2 the interface gives for day mode.
        private const val MODE_DAY = 2
    }
}
