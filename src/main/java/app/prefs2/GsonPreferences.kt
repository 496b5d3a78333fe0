/*
 * Preference store over the given SharedPreferences, Gson and name, adding nothing to
 * PreferenceStore.
 */
package app.prefs2

import android.content.SharedPreferences
import app.storage.PreferenceStore
import com.google.gson.Gson

class GsonPreferences(
    prefs: SharedPreferences,
    gson: Gson,
    name: String
) : PreferenceStore(prefs, gson, name)
