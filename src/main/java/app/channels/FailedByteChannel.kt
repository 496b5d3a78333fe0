/*
 * A lookahead session whose request, consumed and awaitAtLeast all rethrow the stored cause, so
 * every read attempt fails with the same error.
 */
package app.channels

import io.ktor.utils.io.LookAheadSuspendSession

import java.nio.ByteBuffer

internal class FailedByteChannel(
    private val cause: Throwable
) : LookAheadSuspendSession {
    override fun request(min: Int, max: Int): ByteBuffer? {
        throw cause
    }

    override fun consumed(count: Int) {
        throw cause
    }

    override suspend fun awaitAtLeast(min: Int): Boolean {
        throw cause
    }
}
