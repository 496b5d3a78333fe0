/*
 * The contract behind the referral screens; every call returns a Flow of Resource states. One-shot
 * reads sit beside the fetch and observe pair, where fetched pages feed a stream that a screen can
 * keep collecting.
 */
package app.referral

import com.milarex.exchange.data.model.FriendOfReferral
import com.milarex.exchange.data.model.ReferralCount
import com.milarex.exchange.data.model.ReferralInfo
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * The user's referral codes and the friends who joined through them.
 */
interface ReferralRepository {
    fun getReferralInfo(referralId: Long): Flow<Resource<ReferralInfo?>>
    /**
     * The note may be null, both here and when generating a code.
     */
    fun editReferral(referralId: Long, note: String?): Flow<Resource<ReferralInfo?>>
    fun getReferralCount(): Flow<Resource<ReferralCount?>>
    fun getFriendsCount(): Flow<Resource<Int?>>
    /**
     * Paged by page number and returned directly, without feeding observeReferrals.
     */
    fun getReferrals(page: Int): Flow<Resource<List<ReferralInfo>?>>
    fun getFriendsOfReferralId(referralId: Long): Flow<Resource<List<FriendOfReferral>?>>
    /**
     * Creates a code with the given referredBaseShare and optional note, and emits the new
     * ReferralInfo.
     */
    fun generateReferralCode(referredBaseShare: Int, note: String?): Flow<Resource<ReferralInfo?>>
    /** Fetches a page of the user's codes into the list that [observeReferrals] holds. */
    fun fetchReferrals(page: Int): Flow<Resource<List<ReferralInfo>?>>
    /** The codes the last [fetchReferrals] brought, and each later fetch's. */
    fun observeReferrals(): Flow<Resource<List<ReferralInfo>?>>
}
