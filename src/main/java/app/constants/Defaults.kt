/*
 * Holds one shared ByteBufferPool built with its default settings.
 */
package app.constants

import io.ktor.utils.io.pool.ByteBufferPool

internal object Defaults {
    val defaultConfig = ByteBufferPool()
}
