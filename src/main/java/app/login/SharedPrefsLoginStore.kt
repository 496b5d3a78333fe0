/*
 * Keeps the login response as a Gson JSON string in SharedPreferences and parses it again on every
 * read of login. A missing key or malformed JSON gives null.
 */
package app.login

import android.content.SharedPreferences
import app.storage.PreferenceStore
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.ImportantLoginResponse
import resource.Resource

class SharedPrefsLoginStore(
    prefs: SharedPreferences,
    val gson: Gson,
    name: String
) : PreferenceStore(prefs, gson, name), LoginHolder {
    /**
     * پاسخ ورود به‌صورت JSON زیر کلید [LOGIN_RESPONSE_KEY] در SharedPreferences نگه‌داری می‌شود.
     */

    object LoginResponseType : TypeToken<ImportantLoginResponse>()

    override val login: ImportantLoginResponse?
        get() {
            val jsonString = prefs. getString(LOGIN_RESPONSE_KEY, null) ?: return null
            return try {
                gson.fromJson<ImportantLoginResponse>(jsonString, LoginResponseType.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

    override fun saveLogin(login: ImportantLoginResponse, pin: String?): Resource<Boolean> {
        val lastLogin = this.login
        // Runs before the explicit pin is applied, so a given pin wins over the carried one. If
        // the new response has no session, neither assignment has any effect.
        if (lastLogin != null) login.session?.pin = lastLogin.session?.pin
        if (pin != null) login.session?.pin = pin
        gson.toJson(login).let {
            // apply writes asynchronously, so Success is returned without waiting for the disk
            // write.
            prefs. edit().putString(LOGIN_RESPONSE_KEY, it).apply()
        }
        return Resource.Success(true)
    }

    companion object {
        const val LOGIN_RESPONSE_KEY = "token"
    }
}
