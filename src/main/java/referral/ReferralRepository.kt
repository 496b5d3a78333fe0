/*
 * Holds the referral API and passes the remote module to RemoteModuleHolder.
 */
package referral

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class ReferralRepository(
    private val api: ReferralApi,
    private val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule)
