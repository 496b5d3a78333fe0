/*
 * Declares the Retrofit endpoints for referrals: a paged list, a single item, update, creation, a
 * friends lookup and two counters. Each one suspends and returns a raw Response, so callers check
 * the status and body themselves.
 */
package data.referral

import com.milarex.exchange.data.model.FriendOfReferral
import com.milarex.exchange.data.model.ReferralInfo
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReferralApi : BaseApi {

    /**
     * The backslash stops Kotlin from reading a string template, so the query key sent is
     * literally $sortby.
     */
    @GET("misc/referral")
    suspend fun getReferrals(@Query("page") page: String, @Query("\$sortby") sortBy: String) :
            Response<List<ReferralInfo>>


    @GET("misc/referral/items/{referralId}")
    suspend fun getReferralItem(@Path("referralId") id: String) :
            Response<ReferralInfo>

    /**
     * Update and create take a ready-made RequestBody, so the caller chooses how the payload is
     * encoded.
     */
    @PUT("misc/referral/{referralId}")
    suspend fun updateReferral(@Path("referralId") id: Long, @Body items: RequestBody) :
            Response<ReferralInfo>


    @POST("misc/referral/make")
    suspend fun createReferral(@Body items: RequestBody) :
            Response<ReferralInfo>


    @GET("misc/referral/friends")
    suspend fun getFriendsOfReferral(@Query("referral_refer") referralCode: Long) :
            Response<List<FriendOfReferral>>


    @GET("misc/referral/count")
    suspend fun getReferralCount() :
            Response<Int>

    @GET("misc/referral/friends/count")
    suspend fun getFriendsCount() :
            Response<Int>
}
