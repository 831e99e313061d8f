/*
 * Runs an image request through the holder's loader and turns the outcome into a load state. A
 * copy of the request gets a listener and cleared placeholder, error and fallback. It also gets a
 * size resolver and scale when none was defined, and inexact precision unless exact was asked for.
 * The copy is executed on Dispatchers.Main.immediate, and success or error results are wrapped
 * with a painter made from their drawable.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageStateLoader(private val holder: AsyncImageHolder) {

    suspend operator fun invoke(request: ImageRequest): ImageLoadState {

        // The loader is read once per call, so a loader swapped into the holder mid-load applies
        // only to later requests.
        val loader = holder.imageLoaderState.value
        // Calculate the final size and scale for the request.
        val finalRequest = run {
            val requestBuilder = request.newBuilder()
            requestBuilder.listener = ContextBinder(holder, 2)
            requestBuilder.placeholder = null
            requestBuilder.error = null
            requestBuilder.fallback = null
            // A size resolver or scale already set in request.defined is kept as is.
            val defined = request.defined
            if (defined.sizeResolver == null) {
                requestBuilder.sizeResolver = InputMethodBase(holder, 2)
                requestBuilder.placeholder = null
                requestBuilder.error = null
                requestBuilder.fallback = null
            }
            if (defined.scale == null) {
                // Fit or Inside maps to Scale.FIT, and Crop, FillBounds or any other value maps to
                // Scale.FILL.
                requestBuilder.scale = when (holder.contentScale) {
                    ContentScale.Fit, ContentScale.Inside -> Scale.FIT
                    else -> Scale.FILL
                }
            }
            // Any precision other than EXACT, including an unset one, becomes INEXACT.
            if (defined.precision != Precision.EXACT) {
                requestBuilder.precision = Precision.INEXACT
            }
            requestBuilder.build()
        }

        // The cast throws ClassCastException for any other loader type.
        val imageLoader = loader as DefaultImageLoader

        // Execute the request.
        val result = withContext(
            Dispatchers.Main.immediate,
            RequestWorker(imageLoader
                , finalRequest
                , null
            )
        )
        return when (result) {
            is SuccessResult -> {
                return SuccessState(holder.toPainter(result.drawable), result)
            }
            is ErrorImageResult -> {
                // An error with no drawable yields a state with a null painter.
                val painter = result.drawable?.let(holder::toPainter)
                return ErrorImageState(painter, result)
            }
            else -> throw IllegalBranchException()
        }
    }
}
