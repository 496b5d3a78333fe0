/*
 * Declares three read streams for the account's referral earnings and referred friends. Each is
 * returned as a Flow of Resource values that a caller collects over time, not as a single value.
 */
package accounting

import com.milarex.exchange.data.model.CashbackSummery
import com.milarex.exchange.data.model.ReferralCommission
import com.milarex.exchange.data.model.ReferralFriend
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * The referral commissions (cashbacks) of the account.
 */
interface AccountingRepository {
    fun getReferralCommissionsList(): Flow<Resource<List<ReferralCommission>>>
    fun getCashbackSummery(): Flow<Resource<CashbackSummery>>
    fun getReferralFriendsList(): Flow<Resource<List<ReferralFriend>>>
}
