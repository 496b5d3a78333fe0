/*
 * Holds why a channel closed, and falls back to a ClosedWriteChannelException when no cause was
 * given.
 */
package app.channels

import io.ktor.utils.io.ClosedWriteChannelException

internal class CloseCause(
    private val cause: Throwable?
) {
    fun getCause(): Throwable = cause ?: ClosedWriteChannelException("The channel was closed")

    override fun toString(): String = "Closed[${getCause()}]"

    companion object {
        val noCause = CloseCause(null)
    }
}
