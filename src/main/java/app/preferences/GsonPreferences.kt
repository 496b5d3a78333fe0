/*
 * Passes its SharedPreferences, Gson and name straight to PreferenceStore.
 */
package app.preferences

import android.content.SharedPreferences
import app.storage.PreferenceStore
import com.google.gson.Gson

class GsonPreferences(prefs: SharedPreferences, gson: Gson, name: String) : PreferenceStore(prefs, gson, name)
