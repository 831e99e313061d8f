/*
 * Runs one image request by building a RequestExecutor from the loader's components, the target
 * size and the event listener, then executing the request.
 */
package unnamed

import android.graphics.Bitmap

/**
 * A suspending class that executes an image request.
 */
class ImageLoadCoroutine(
    private val request: ImageRequest,
    private val loader: ImageLoaderEngine,
    private val size: SizeValue,
    private val eventListener: ImageEventListener,
    private val placeholderBitmap: Bitmap?,
) {
    suspend operator fun invoke(): ImageResult {
        val cc = RequestExecutor(
            request,
            loader.components,
            0,
            request,
            size,
            eventListener,
            placeholderBitmap != null,
        )
        return cc.execute(request)
    }
}
