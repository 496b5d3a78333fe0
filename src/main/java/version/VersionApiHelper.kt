package version

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

/**
 * Holds the version api for the version api helper functions; networkCaller runs their calls.
 */
class VersionApiHelper(
    val versionApi: VersionCheckApi,
    val networkCaller: RemoteModule
) : RemoteModuleHolder(networkCaller)
