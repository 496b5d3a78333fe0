package com.milarex.exchange.data.remote.thirdParties.thetherLand

import app.ui.toJsonRequestBody
import bravavex.BravaVexApi
import com.google.gson.JsonObject
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class BravaVexApiHelperImp(val bravaVexApi: BravaVexApi, val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    suspend fun getTetherInfo() =
        this.bravaVexApi.getTetherInfo()

    suspend fun registerInBravaVex() =
        this.bravaVexApi.registerBravaVex()

    suspend fun getBravaVexUserInfo() =
        this.bravaVexApi.getBravaVexUserInfo()

    /**
     * The JsonObject payload is sent as a JSON request body; no fields are checked here.
     */
    suspend fun verifyBravaVex(jsonObject: JsonObject) =
        this.bravaVexApi.verifyBravaVex(jsonObject.toJsonRequestBody())

    // Sends the request to the sell or the buy conversion endpoint.
    suspend fun convert(jsonObject: JsonObject, isSell: Boolean) =
        if (isSell) {
            // Only one endpoint is called per invocation, and the body is built inside the chosen
            // branch.
            this.bravaVexApi.convertSell(jsonObject.toJsonRequestBody())
        } else {
            this.bravaVexApi.convertBuy(jsonObject.toJsonRequestBody())
        }

    suspend fun getInfo() =
        this.bravaVexApi.processThirdPartyStatus()
}
