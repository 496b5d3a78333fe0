/*
 * Global mutable slot for a Coil ImageLoader, null until something assigns it.
 */
package app.imageloader

import coil.ImageLoader

object ImageLoaderHolder {
    @JvmField
    var imageLoader: ImageLoader?  = null
}
