/*
 * Builds the referral screen's data from repository flows. The default referral is found by
 * fetching the account and switching to a lookup of its defaultReferralId. The account summary
 * combines that result with the friends count and the cashback summary into one
 * YourReferralAccount. flatMapLatest drops a running referral lookup as soon as a newer account
 * value arrives.
 */
package referral2

import accounting.AccountingRepository
import analytics.AnalyticsRepository
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.referral.ReferralRepository
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.data.model.YourReferralAccount
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import resource.Resource
import setting.SettingRepository

/**
 * The referral dashboard: the signed-in user's default referral link and the account summary
 * (commission rate and number of friends).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReferralFragmentViewModel(
    val referralRepository: ReferralRepository,
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository,
    val accountingRepository: AccountingRepository
) : ScopedViewModel() {

    /**
     * The referral the account names as its default. Success(null) when it names none.
     */
    fun getDefaultReferral(userId: Long): Flow<Resource<ReferralInfo?>> =
        userRepository.fetchAccountInfo().flatMapLatest { account ->
            when (account) {
                is Resource.Success -> account.data?.defaultReferralId
                    ?.let { referralRepository.getReferralInfo(it) }
                    ?: flowOf(Resource.Success(null))
                is Resource.Error -> flowOf(account)
                is Resource.Loading -> flowOf(Resource.Loading)
            }
        }

    /**
     * The commission rate is the default referral's base commission; the friends are counted by
     * the server; the earnings are the commissions the friends' trades paid, from the cashback
     * summary. Ranking is not served to this screen, so it stays 0.
     */
    fun getReferralAccount(userId: Long): Flow<Resource<YourReferralAccount?>> =
        combine(referralRepository.getFriendsCount(), getDefaultReferral(userId), accountingRepository.getCashbackSummery()) { friends, referral, summary ->
            when {
                // Errors take priority over Loading: a friends error is passed on first, then a
                // summary error, even while other flows still load. An error of the referral
                // lookup is not among these checks, so it ends in a Success that uses
                // DEFAULT_BASE_COMMISSION.
                friends is Resource.Error -> friends
                summary is Resource.Error -> summary
                // combine emits only after every flow has emitted once; from then on, any flow
                // still Loading keeps the result Loading. Example: friends Success(5), referral
                // Success(null) and a summary with commissionUsdt 1.5 give rate 20, 5 friends and
                // 1.5 earned.
                friends is Resource.Loading || referral is Resource.Loading || summary is Resource.Loading -> Resource.Loading
                else -> Resource.Success(
                    YourReferralAccount(
                        baseCommissionRate = (referral as? Resource.Success)?.data?.baseCommission
                            ?: DEFAULT_BASE_COMMISSION,
                        totalNumberOfFriends = (friends as Resource.Success).data ?: 0,
                        youEarned = (summary as Resource.Success).data?.commissionUsdt ?: 0.0,
                        yourRaking = 0
                    )
                )
            }
        }

    companion object {
        /**
         * The commission rate used when there is no default referral, when its base commission is
         * null, or when its lookup failed.
         */
        const val DEFAULT_BASE_COMMISSION = 20
    }
}
