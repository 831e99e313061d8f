package unnamed

import androidx.compose.runtime.MutableState

/**
 * Click of the home menu's language item: closes the menu ([condition]) and hands [action] the
 * language that the app does not show now ("en" while it shows "sw", else "sw").
 */
class MenuSelectionClick(val action: (String) -> Unit, val condition: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        condition.value = false
        action(if (Localizer.getLanguage() == "sw") "en" else "sw")
    }
}
