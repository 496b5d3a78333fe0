/*
 * Describes one app release record read through Gson, which binds each property to the JSON key
 * named in its @SerializedName, so snake_case properties still match camelCase keys.
 */
package com.milarex.exchange.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * webUrl is the only nullable reference property; minOsVersion and versionNo are whole numbers,
 * while versionNoStr holds the readable version text.
 */
data class Version(@SerializedName("id") val id: Long,
                   @SerializedName("forceUpdate") val isForceUpdate: Boolean = false,
                   @SerializedName("createdAt") val created_at: String,
                   @SerializedName("updatedAt") val updated_at: String,
                   @SerializedName("os") val os: String,
                   @SerializedName("versionNoStr") val versionNoStr: String,
                   @SerializedName("minOsVersion") val min_os_version: Long,
                   @SerializedName("versionNo") val versionNo: Long,
                   @SerializedName("webUrl") val webUrl: String?,
                   @SerializedName("features") val features: String,
                   @SerializedName("androidUrl") val android_url: String): Serializable
