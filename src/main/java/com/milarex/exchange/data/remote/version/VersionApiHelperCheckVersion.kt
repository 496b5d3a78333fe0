package com.milarex.exchange.data.remote.version

import com.google.gson.JsonObject
import version.VersionApiHelper
import app.ui.toJsonRequestBody

/**
 * The given JsonObject is sent as a JSON request body for the version check.
 */
suspend fun VersionApiHelper.checkVersion(json: JsonObject) =
    versionApi.checkVersion(json.toJsonRequestBody())
