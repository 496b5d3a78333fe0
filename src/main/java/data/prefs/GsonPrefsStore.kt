/*
 * Subclasses PreferenceStore with the same three arguments and adds no members of its own.
 */
package data.prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import app.storage.PreferenceStore

class GsonPrefsStore(prefs: SharedPreferences, gson: Gson, name: String) :
    PreferenceStore(prefs, gson, name)
