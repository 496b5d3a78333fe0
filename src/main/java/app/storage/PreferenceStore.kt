/*
 * Wraps SharedPreferences. clear removes every stored key and writes the change asynchronously
 * through apply.
 */
package app.storage

import android.content.SharedPreferences

import com.google.gson.Gson

open class PreferenceStore(
    val prefs: SharedPreferences,
    gson: Gson,
    name: String
) {

    open fun clear() {
        prefs.edit()?.clear()?.apply()
    }
}
