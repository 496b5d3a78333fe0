/*
 * Shares one empty int array and a pool that keeps up to 1000 reusable 512-int arrays.
 */
package http

import io.ktor.utils.io.pool.DefaultPool

internal object IntArrayPools {
    val EMPTY_INTS = IntArray(0)

    val INT_ARRAY_POOL: DefaultPool<IntArray> =
        object : DefaultPool<IntArray>(1000) {
            override fun produceInstance(): IntArray = IntArray(512)
        }
}
