package unnamed

import androidx.compose.runtime.MutableState

/**
 * Several click handlers merged into one class; [index] selects which one runs.
 * 23: the settings language row switches between Swahili and English.
 */
class IndexedAction @JvmOverloads constructor(
    val index: Int,
    val state: MutableState<*>? = null
) : () -> Unit {
    override fun invoke() {
        when (index) {
            23 -> Localizer.toggleLanguage()
        }
    }
}
