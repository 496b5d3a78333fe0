/*
 * Declares the single version-check request as a Retrofit suspend call.
 */
package version

import com.milarex.exchange.data.model.Version
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The version check the splash screen makes; the body describes the installed build.
 */
interface VersionCheckApi : BaseApi {

    /**
     * Returns the raw Response, so callers read the status and error body themselves, with no
     * exception for non-2xx answers.
     */
    @POST("/misc/version/check")
    suspend fun checkVersion(@Body body: RequestBody): Response<Version>
}
