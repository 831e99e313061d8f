/*
 * Converts each Size from the upstream flow into SizeConstraints for a downstream collector:
 * Size.Unspecified becomes ZERO, infinite or NaN dimensions become unbounded, and finite ones
 * become fixed constraints built with toPx.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.FlowCollector

private class SizeConstraintsCollector(
    private val downstream: FlowCollector<SizeConstraints>,
) : FlowCollector<Size> {

    override suspend fun emit(value: Size) {
        // The when yields null for a dropped size, and the elvis return leaves emit before
        // downstream.emit runs, so 0.3 x 100 emits nothing.
        downstream.emit(
            when {
                value == Size.Unspecified -> SizeConstraints.ZERO

                // Sizes below half a pixel in either dimension are not forwarded
                value.width >= 0.5f && value.height >= 0.5f -> SizeConstraints(
                    width = when {
                        value.width.isInfinite() || value.width.isNaN() -> UnboundedConstraint
                        else -> FixedConstraint(value.width.toPx())
                    },
                    height = when {
                        value.height.isInfinite() || value.height.isNaN() -> UnboundedConstraint
                        else -> FixedConstraint(value.height.toPx())
                    },
                )

                else -> null
            } ?: return
        )
    }
}
