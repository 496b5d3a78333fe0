/*
 * Provides a shared pool that keeps up to 128 reusable 4096-byte arrays.
 */
package pool

import io.ktor.utils.io.pool.DefaultPool
import io.ktor.utils.io.pool.ObjectPool

internal object ByteArrayPools {
    val BYTE_ARRAY_POOL: ObjectPool<ByteArray> =
        object : DefaultPool<ByteArray>(128) {
            override fun produceInstance(): ByteArray = ByteArray(4096)
        }
}
