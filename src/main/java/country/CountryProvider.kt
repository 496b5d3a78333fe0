/*
 * Source of countries, emitted as a flow of resource-wrapped lists.
 */
package country

import com.milarex.exchange.data.model.Country
import resource.Resource
import kotlinx.coroutines.flow.Flow

interface CountryProvider {
  fun getCountries(): Flow<Resource<List<Country>>>
}
