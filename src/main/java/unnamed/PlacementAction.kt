package unnamed

import androidx.compose.ui.layout.Placeable

// Places the placeable at the origin; kind 0 uses absolute placement, any other kind relative placement.
class PlacementAction(
    val placeable: Placeable,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        when (kind) {
            // place ignores layout direction, while placeRelative mirrors the x offset in
            // right-to-left layouts.
            0 -> with(scope) { placeable.place(0, 0) }
            else -> with(scope) { placeable.placeRelative(0, 0) }
        }
        return Unit
    }
}
