/*
 * Repository that holds the country API service and passes its remote module to the holder base.
 */
package app.country

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class CountryRepository(
    val countryApiService: CountryApiService,
    val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule)
