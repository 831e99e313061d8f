package unnamed

import androidx.compose.runtime.MutableState

/**
 * Several click handlers merged into one class; [index] selects which one runs.
 * 23: the settings language row switches between Swahili and English.
 * 27: a calculator dialog's close button clears its flag.
 */
class IndexedAction @JvmOverloads constructor(
    val index: Int,
    val state: MutableState<*>? = null
) : () -> Unit {
    override fun invoke() {
        when (index) {
            23 -> Localizer.toggleLanguage()
            27 -> @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>).value = false
        }
    }
}
