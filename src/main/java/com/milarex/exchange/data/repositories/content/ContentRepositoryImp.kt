/*
 * Wraps the home banner content call in a cold Flow that emits Loading, then Success with the
 * helper's data or Error with its message and code, with upstream work on Dispatchers.IO.
 */
package com.milarex.exchange.data.repositories.content

import com.milarex.exchange.data.remote.content.ContentApiHelperImp
import content.ContentApi
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import resource.Resource
import java.text.MessageFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.prefs3.GsonPrefs

class ContentRepositoryImp(sharedPrefHelper: GsonPrefs, val contentApiHelper: ContentApiHelperImp) :
    BaseRepository(contentApiHelper), ContentApi {

    /**
     * For language "en" the key sent is app_home_banners_en; any other Resource state from the
     * helper ends the flow after Loading.
     */
    override fun getContents(language: String) = flow {
        emit(Resource.Loading)
        // Home banners are stored under a per-language content key
        when (val response = contentApiHelper.getContents(MessageFormat.format("app_home_banners_{0}", language))) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.message, response.code))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
}
