package version

import com.milarex.exchange.data.model.Version
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface VersionApi {
    /**
     * Not suspending; the result comes back as a Flow wrapping Resource<Version>.
     */
    fun getCheckVersion(): Flow<Resource<Version>>
}
