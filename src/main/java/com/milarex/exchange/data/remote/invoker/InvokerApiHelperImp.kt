/*
 * Exposes alert operations that each forward a single argument to accountApi inside
 * remoteModule.safeApiCall and return what that call yields.
 */
package com.milarex.exchange.data.remote.invoker

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder
import okhttp3.RequestBody.Companion.toRequestBody

class InvokerApiHelperImp(private val accountApi: AccountApiHelper,private val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    /**
     * The JSON text becomes the request body as-is, without being parsed or checked here.
     */
    suspend fun createAlert(json:String) = remoteModule.safeApiCall { accountApi.createAlert(json.toRequestBody()) }
    suspend fun deleteAlert(id:String) = remoteModule.safeApiCall { accountApi.deleteAlert(id) }
    suspend fun getAlertList(symbol:String) = remoteModule.safeApiCall { accountApi.getAlertList(symbol) }

}
