package text

import io.ktor.utils.io.pool.DefaultPool
import io.ktor.utils.io.pool.ObjectPool

/**
 * Pool of CharArray instances for reuse.
 */
object CharArrayPool {
    /**
     * [ObjectPool] used by this implementation.
     */
    val pool: ObjectPool<CharArray> = object : DefaultPool<CharArray>(4096) {
        // Each pooled array holds 2048 chars, and the pool keeps at most 4096 arrays.
        override fun produceInstance(): CharArray = CharArray(2048)
    }
}
