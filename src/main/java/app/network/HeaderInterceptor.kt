/*
 * Rewrites every outgoing OkHttp request to carry language, content type, a User-Agent describing
 * the device, the current mode and, when a session exists, a bearer token.
 */
package app.network

import android.os.Build
import app.login.LoginHolder
import setting.SettingRepository
import okhttp3.Response
import okhttp3.Interceptor
import java.util.Locale

/**
 * Add HTTP Header values
 */
class HeaderInterceptor(
    private val settingRepository: SettingRepository,
    private val userRepository: LoginHolder
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.header("Accept-Language", settingRepository.getLanguage())
        requestBuilder.header("Content-Type", "application/json")
        // Formatting uses Locale.US so the digits stay ASCII; the string adds OS release, brand,
        // model, device and the default locale's language.
        requestBuilder.header(
            "User-Agent",
            String.format(
                Locale.US,
                "%s/%s Version/%s (Android %s; %s %s Build/%s; %s)",
                "1.1.9-da", 1001009, 1001009,
                Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, Build.DEVICE,
                Locale.getDefault().language
            )
        )
        requestBuilder.header("X-Mode", settingRepository.getMode().type)
        // A token is added only when login, session and accessToken are all non-null; the removal
        // below must run after this step to take effect.
        userRepository.login?.session?.accessToken?.let { token ->
            requestBuilder.header("Authorization", "Bearer $token")
        }
        // Requests flagged as not authorizable are sent without a token
        if (original.header("isAuthorizable") == "false") {
            requestBuilder.removeHeader("Authorization")
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
