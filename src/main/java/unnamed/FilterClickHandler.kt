package unnamed

import androidx.compose.runtime.MutableState

/** Click on a filter chip. kind 0: the chip's filter becomes the selected filter. */
class FilterClickHandler(
    private val filter: String,
    private val selectedFilter: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = filter
    }
}
