/*
 * Lends a ByteBufferChannel's buffered bytes out as ChunkBuffer views for a
 * SuspendableReadSession. It commits to the channel only the bytes the caller actually read from
 * each view, when that view is swapped or released.
 */
package app.channels

import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.SuspendableReadSession
import io.ktor.utils.io.core.internal.ChunkBuffer

import kotlin.math.min

internal class BufferedByteChannel(val channel: ByteBufferChannel) : SuspendableReadSession {
    /**
     * Readable byte count of currentBuffer at the moment it was installed.
     */
    var remaining = 0
    var currentBuffer = ChunkBuffer.Empty

    override val availableForRead: Int
        get() = channel.availableForRead

    fun releaseBuffer() = swapBuffer(ChunkBuffer.Empty)

    fun swapBuffer(newBuffer: ChunkBuffer) {
        // Bytes read from the previous buffer are consumed from the channel
        val rem = remaining - (currentBuffer.writePosition - currentBuffer.readPosition)
        // E.g. a view installed with 10 readable bytes that still holds 6 gives rem = 4, so 4
        // bytes are consumed.
        if (rem > 0) {
            channel.consumed(rem)
        }

        currentBuffer = newBuffer
        remaining = newBuffer.writePosition - newBuffer.readPosition
    }

    override fun request(size: Int): ChunkBuffer? {
        // A null result leaves the current view and its count in place.
        return channel.request(0, size)?.let { buf ->
            ChunkBuffer(buf).also { buffer ->
                buffer.resetForRead()

                swapBuffer(buffer)
            }
        }
    }

    override suspend fun await(count: Int): Boolean {
        releaseBuffer()
        return channel.awaitAtLeast(count)
    }

    override fun discard(max: Int): Int {
        releaseBuffer()
        val count = min(channel.availableForRead, max)
        channel.consumed(count)
        return count
    }
}
