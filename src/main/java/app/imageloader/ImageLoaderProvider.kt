package app.imageloader

import coil.a_2

interface ImageLoaderProvider {
    /**
     * Non-null here, unlike ImageLoaderHolder.imageLoader, which may be null.
     */
    val imageLoader: a_2
}
