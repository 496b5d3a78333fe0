/*
 * Lifecycle callbacks for image requests, each one a no-op by default, so implementers override
 * only what they need. The four ImageRequest.Listener callbacks are overridden as empty methods.
 * Alongside them are hooks for mapping, fetching, decoding, transforming, drawing and size
 * resolution. A Factory creates a listener for each request, and the shared factory hands out the
 * single NONE instance.
 */
package app.imageloader

import android.graphics.Bitmap
import coil.size.Size
import decode.DecodeResult
import decode.Decoder
import decode.Options
import fetch.FetchResult
import fetch.Fetcher
import imageload.ImageRequest
import imageload.ImageResult

/** Receive lifecycle callbacks from an image request. All callbacks default to no-ops. */
interface EventListener : ImageRequest.Listener {

    /** Creates [EventListener] instances for requests. */
    fun interface Factory {

        fun create(request: ImageRequest): EventListener

        companion object {
            /** A [Factory] that always returns [EventListener.NONE]. */
            @JvmField
            val factory = Factory { EventListener.NONE };
        }
    }

    override fun onStart(request: ImageRequest) {}

    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, throwable: Throwable) {}

    override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {}

    fun onCreated(request: ImageRequest) {}

    fun onEnd(request: ImageRequest) {}

    fun onTransformed(request: ImageRequest, bitmap: Bitmap) {}

    fun onMapStart(request: ImageRequest, input: Any) {}

    fun onMapped(request: ImageRequest, output: Any) {}

    /**
     * Receives the chosen fetcher and options, and onFetch receives the same values plus their
     * FetchResult.
     */
    fun onFetchStart(
        request: ImageRequest,
        fetcher: Fetcher<*>,
        options: Options,
    ) {
    }

    fun onFetch(
        request: ImageRequest,
        fetcher: Fetcher<*>,
        options: Options,
        result: FetchResult,
    ) {
    }

    /**
     * Mirrors the fetch pair, and onDecode adds the DecodeResult.
     */
    fun onDecodeStart(
        request: ImageRequest,
        decoder: Decoder,
        options: Options,
    ) {
    }

    fun onDecode(
        request: ImageRequest,
        decoder: Decoder,
        options: Options,
        result: DecodeResult,
    ) {
    }

    fun onDrawn(request: ImageRequest, bitmap: Bitmap) {}

    fun onSizeResolved(request: ImageRequest, size: Size) {}

    fun onFinish(request: ImageRequest) {}

    companion object {
        /** A no-op [EventListener]. */
        @JvmField
        val NONE = object : EventListener {}
    }
}
