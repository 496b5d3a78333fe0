/*
 * Exposes a non-null Coil ImageLoader to the code that uses an implementation.
 */
package app.imageloader

import coil.ImageLoader

interface ImageLoaderProvider {
    val imageLoader: ImageLoader
}
