/*
 * Reports exactly the minimum width and height from the incoming constraints and places nothing.
 * Children are never measured, so minWidth 0 yields zero width.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object MinSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        return layout(
            width = constraints.minWidth,
            height = constraints.minHeight
        ) {}
    }
}
