package com.milarex.exchange.data.remote.version

import util.toJsonRequestBody
import z9.j_2

/**
 * The given j_2 is sent as a JSON request body for the version check.
 */
suspend fun VersionApiHelperImp.checkVersion(json: j_2) =
    versionApi.checkVersion(json.toJsonRequestBody())
