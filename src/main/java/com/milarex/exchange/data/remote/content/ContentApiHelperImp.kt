/*
 * Fetches contents for a category query by passing it straight to
 * withdrawApi.getContentsByCategory inside remoteModule.safeApiCall and returning what that call
 * yields.
 */
package com.milarex.exchange.data.remote.content

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class ContentApiHelperImp(private val withdrawApi: WithdrawApiHelper,private val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    suspend fun getContents(categoryQuery: String) = remoteModule.safeApiCall {
        withdrawApi.getContentsByCategory(categoryQuery)
    }
}
