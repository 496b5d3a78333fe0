/*
 * Holds a server session: access and refresh tokens, their lifetimes, a creation time, an id, a
 * type and an optional device id. The pin is declared in the body rather than the constructor. It
 * is therefore left out of equals, hashCode and toString, and is set after construction.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

class Session(
    val accessToken: String,
    private val accessTokenExpiresIn: Int,
    val accessTokenExpiresAt: String,
    private val createdAt: String,
    val id: String,
    val refreshToken: String,
    private val refreshTokenExpiresIn: Int,
    private val type: String,
    var deviceId: String? = null
) : Serializable{
    /**
     * A pin kept only on the device with the stored login (LoginHolder.saveLogin); the server never
     * sends it.
     */
    var pin: String? = null

    /**
     * Compares only the nine constructor properties, so two sessions that differ only in pin count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (accessToken != other.accessToken) return false
        if (accessTokenExpiresIn != other.accessTokenExpiresIn) return false
        if (accessTokenExpiresAt != other.accessTokenExpiresAt) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (refreshToken != other.refreshToken) return false
        if (refreshTokenExpiresIn != other.refreshTokenExpiresIn) return false
        if (type != other.type) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    /**
     * Matches equals by using the same nine properties. The two Int lifetimes are added directly,
     * and a null deviceId adds 0.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + accessTokenExpiresIn
        result = 31 * result + accessTokenExpiresAt.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + refreshTokenExpiresIn
        result = 31 * result + type.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the token values as stored, and leaves out pin.
     */
    override fun toString(): String {
        return "Session(accessToken=$accessToken, accessTokenExpiresIn=$accessTokenExpiresIn, " +
            "accessTokenExpiresAt=$accessTokenExpiresAt, createdAt=$createdAt, id=$id, refreshToken=$refreshToken, " +
            "refreshTokenExpiresIn=$refreshTokenExpiresIn, type=$type, deviceId=$deviceId)"
    }
}
