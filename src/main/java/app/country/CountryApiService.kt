/*
 * Retrofit endpoint that returns the country list wrapped in a Response and is called from a
 * coroutine.
 */
package app.country

import core.BaseApi
import com.milarex.exchange.data.model.Country
import retrofit2.Response
import retrofit2.http.GET

interface CountryApiService : BaseApi {

    @GET("/misc/countries")
    suspend fun getCountries(): Response<List<Country>>
}
