package app.imageloader

import coil.a_2

object ImageLoaderHolder {
    /**
     * Exposed as a static Java field; stays null until something assigns it.
     */
    @JvmField
    var imageLoader: a_2?  = null
}
