/*
 * Pairs the referral Retrofit interface with a remote module and passes that module to
 * RemoteModuleHolder.
 */
package data.referral

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class ReferralRepository(
    val referralApi: ReferralApi,
    val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule)
