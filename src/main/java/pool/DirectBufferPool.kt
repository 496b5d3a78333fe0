/*
 * Pools fixed-size direct ByteBuffers so they can be reused instead of allocated again.
 */
package pool

import io.ktor.utils.io.pool.DefaultPool
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A pool of direct byte buffers of a fixed size.
 */
class DirectBufferPool constructor(
    capacity: Int = 2_000,
    val bufferSize: Int = 4096,
) : DefaultPool<ByteBuffer>(capacity) {

    override fun produceInstance(): ByteBuffer =
        ByteBuffer.allocateDirect(bufferSize)

    /**
     * A returned buffer is cleared and set back to big-endian, so the next borrower gets full
     * capacity and the default byte order.
     */
    override fun clearInstance(instance: ByteBuffer): ByteBuffer = instance.apply {
        (this as Buffer).clear()
        order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Throws IllegalStateException for any buffer whose capacity differs from bufferSize or that
     * is not direct.
     */
    public override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(instance.isDirect)
    }
}
