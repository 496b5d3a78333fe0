/*
 * Retrofit endpoints for referral cashback data: the caller's cashbacks, their summary, and
 * friends' cashbacks.
 */
package referral

import com.milarex.exchange.data.model.CashbackSummery
import com.milarex.exchange.data.model.ReferralCommission
import com.milarex.exchange.data.model.ReferralFriend
import core.BaseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ReferralApi : BaseApi {

    /**
     * The escaped dollar sends a query named $sortby; a null sortBy leaves that parameter out.
     */
    @GET("/accounting/cashbacks")
    suspend fun getCashbacks(@Query("\$sortby") sortBy: String?): Response<List<ReferralCommission>>

    @GET("/accounting/cashbacks/summary")
    suspend fun getCashbackSummary(): Response<CashbackSummery>

    @GET("/accounting/friends/cashbacks")
    suspend fun getFriendCashbacks(@Query("\$sortby") sortBy: String?): Response<List<ReferralFriend>>
}
