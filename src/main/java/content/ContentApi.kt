package content

import com.milarex.exchange.data.model.Contents
import resource.Resource

interface ContentApi {
    /**
     * Looks up contents for one symbol, wrapped in Resource inside the returned type.
     */
    fun fetchContents(symbol: String): ar.d_2<Resource<Contents>>
}
