/*
 * Implements a plain (Any?) -> Any? function, so one class can act as a layer block, an offset
 * callback or list content. Every branch reads the two state holders given at construction, and
 * each branch casts the argument without checking, so the caller must pass the type that matches
 * kind.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

// Dispatches on kind: 0 applies scale and offset to a graphics layer, 1 forwards an
// offset together with both states, anything else adds the content item to a LazyColumn.
class AnimatedOffsetLambda(
    val scaleState: MutableFloatState,
    val offsetState: MutableState<Offset>,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Sets kind to 2, which no branch names, so instances built this way always take the list-item
     * path.
     */
    constructor(scaleState: MutableFloatState, offsetState: MutableState<Offset>) : this(scaleState, offsetState, 2)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val layer = value as GraphicsLayerScope
                layer.scaleX = scaleState.floatValue
                layer.scaleY = scaleState.floatValue
                layer.translationX = offsetState.value.x
                layer.translationY = offsetState.value.y
                return Unit
            }
            1 -> {
                val offset = value as Offset
                // This is the only branch that returns something other than Unit; whatever
                // onOffset yields is passed back unchanged.
                return ZoomableImage.Gestures.onOffset(scaleState, offsetState, offset)
            }
            else -> {
                val listScope = value as LazyListScope
                listScope.item {
                    ZoomableItem(scaleState, offsetState)
                }
                return Unit
            }
        }
    }
}
