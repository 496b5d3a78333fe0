/*
 * Nullable key/value pair used as extension or advice data in Faye messages.
 */
package app.faye

class FayeMessageData private constructor(
    val key: String?,
    val value: String?
) {
    class Builder {
        var key: String? = null

        /**
         * Keeps the builder's key and always sets value to null.
         */
        fun build() = FayeMessageData(key, null)
    }

    companion object
}
