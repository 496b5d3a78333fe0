/*
 * Passes SharedPreferences, Gson and a name straight to PreferenceStore and adds nothing of its
 * own.
 */
package storage2

import android.content.SharedPreferences
import app.storage.PreferenceStore
import com.google.gson.Gson

internal class SharedPrefsStore(prefs: SharedPreferences, gson: Gson, name: String) : PreferenceStore(prefs, gson, name)
