/*
 * Publishes each incoming set of layout constraints into a shared ConstraintsState and places its
 * single child at the origin. collectConstraints suspends until the first value of a flow built
 * over that same state arrives.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ConstraintsModifier : ConstraintsCollector, LayoutModifier {
    val constraintsState: ConstraintsState = ConstraintsState(ConstraintDefaults.initial)
    override fun collectConstraints(continuation: Continuation3): Any? = awaitFirst(
        ConstraintsFlow(constraintsState, 1),
        continuation
    )

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Publish the latest constraints before measuring
        constraintsState.update(constraints)
        // The constraints pass through unchanged, so this modifier reports the child's own size.
        var placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
