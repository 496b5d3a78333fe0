/*
 * Successful image result pairing the loaded drawable with its request and metadata.
 */
package imageload

import android.graphics.drawable.Drawable

public data class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val metadata: ImageResult.Metadata
) : ImageResult()
