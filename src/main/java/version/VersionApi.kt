package version

import ar.d_2
import com.milarex.exchange.data.model.Version
import core.Resource

interface VersionApi {
    /**
     * Not suspending; the result comes back as d_2 wrapping Resource<Version>.
     */
    fun getVersion(): d_2<Resource<Version>>
}
