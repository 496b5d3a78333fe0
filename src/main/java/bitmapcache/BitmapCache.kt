package bitmapcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * Cache of bitmaps keyed by [MemoryCache.Key].
 */
interface BitmapCache {

    /**
     * Gets the cached value corresponding to the [key].
     */
    fun get(key: MemoryCache.Key): MemoryCache.Value?

    /**
     * Stores the [bitmap] for the corresponding [key].
     */
    fun set(key: MemoryCache.Key, bitmap: Bitmap, bitmapReusable: Boolean, size: Int)

    /**
     * Trims the memory cache(s) to the corresponding [level].
     */
    fun trimMemory(level: Int)

    /**
     * Reports whether the given bitmap may be reused, separately from the bitmapReusable flag
     * passed to set.
     */
    fun isReusable(bitmap: Bitmap): Boolean
}
