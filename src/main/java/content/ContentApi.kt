package content

import com.milarex.exchange.data.model.Contents
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface ContentApi {
    /**
     * Looks up the home banner contents for one language, wrapped in Resource inside a Flow.
     */
    fun getContents(language: String): Flow<Resource<Contents>>
}
