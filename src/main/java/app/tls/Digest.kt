package app.tls

import app.io.ByteChannel
import app.io.Packet
import app.io.readPacket
import app.packet.readAvailable
import app.pool.ByteBufferPool
import java.io.Closeable
import java.security.MessageDigest

@JvmInline
private value class Digest(val state: ByteChannel) : Closeable {

    override fun close() = state.close()

    /**
     * Hashes everything buffered so far and keeps it buffered; synchronized so a write cannot
     * interleave with the read.
     */
    fun digest(hashName: String): ByteArray = synchronized(state) {
        val packet = state.readPacket()
        try {
            val digest = MessageDigest.getInstance(hashName)
            // The buffer goes back to the pool and the packet is released even when hashing
            // throws.
            val buffer = ByteBufferPool.borrow()
            try {
                do {
                    // Stops once the packet is empty or reports end of input.
                    if (packet.isEmpty || packet.readAvailable(buffer, 0) == -1) {
                        break
                    }
                    // Flip exposes the bytes just read to the digest; clear readies the next fill.
                    buffer.flip()
                    // The bytes go back into state, so a later digest of this handshake covers them too.
                    state.writeBytes(ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) })
                    digest.update(buffer)
                    buffer.clear()
                } while (true)

                digest.digest()
            } finally {
                ByteBufferPool.recycle(buffer)
            }

        } finally {
            packet.release()
        }
    }

    fun writePacket(packet: Packet) {
        synchronized(state) {
            // Empty packets are skipped.
            if (packet.isEmpty) return

            state.writeBytes(packet.readBytes())
        }
    }
}
