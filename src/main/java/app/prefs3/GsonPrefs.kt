/*
 * Subclasses PreferenceStore, passing the preferences, Gson and name through unchanged.
 */
package app.prefs3

import android.content.SharedPreferences
import app.storage.PreferenceStore
import com.google.gson.Gson

class GsonPrefs(
    prefs: SharedPreferences,
    gson: Gson,
    name: String
) : PreferenceStore(prefs, gson, name)
