/*
 * Sealed result type that callers match exhaustively with when. T is covariant, and Error and
 * Loading extend Resource<Nothing>, so one Loading object and any Error fit a Resource of every
 * type.
 */
package resource

/**
 * Result of a load: Loading while it runs, then Success with the data or Error with the server's
 * message and code.
 */
sealed class Resource<out T> {

    data class Success<out T>(@JvmField val data: T) : Resource<T>()

    class Error(
        @JvmField val message: String,
        @JvmField val code: Int? = null,
        @JvmField val data: Any? = null
    ) : Resource<Nothing>() {
        /**
         * A constructor with the code first; Kotlin tells it apart from the primary one by the
         * argument types Int? and String.
         */
        constructor(errorCode: Int?, errorMessage: String) : this(errorMessage, errorCode)

        /** The error code, under the name the combiners pass it on by. */
        val exception: Int? get() = code
    }

    object Loading : Resource<Nothing>() {
        /**
         * Gives Java callers a static field for the singleton.
         */
        @JvmField val LOADING: Loading = this
    }
}
