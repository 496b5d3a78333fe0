/*
 * Pairs a delegated ByteBufferChannel with a closed flag and an atomically swappable job slot.
 * cancelCloseWaitJob marks the handle closed, then empties the slot with getAndSet, so only one
 * caller gets and cancels a stored job.
 */
package app.channels

import io.ktor.utils.io.ByteBufferChannel

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlinx.coroutines.Job

internal class CloseWaitHandle(
    val delegatedTo: ByteBufferChannel,
    val closeChannel: Boolean
) {
    // Accessed by name through closeWaitJobUpdater
    @Volatile
    private var _closeWaitJob: Any? = null

    @Volatile
    private var closed: Int = 0

    fun cancelCloseWaitJob() {
        closed = 1
        (closeWaitJobUpdater.getAndSet(this, null) as Job?)?.cancel()
    }

    companion object {
        val closeWaitJobUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CloseWaitHandle::class.java,
            Any::class.java,
            "_closeWaitJob"
        )
    }
}
