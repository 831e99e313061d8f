/*
 * Fills a day-selector button with a calendar icon, the selected WeekDay's displayName and a
 * trailing dropdown arrow. Reading selectedItem.value during composition makes the label redraw
 * when a new day is assigned.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SelectorButtonContent(
    val selectedItem: MutableState<WeekDay>
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(Icons.Default.CalendarToday, null)
        Spacer(Modifier.width(8.dp))
        Text(text = selectedItem.value.displayName)
        // Weight is a RowScope extension, hence with(scope); the weighted spacer takes the
        // leftover width and pushes the arrow to the far end.
        Spacer(with(scope) { Modifier.weight(1f) })
        Icon(Icons.Default.ArrowDropDown, null)
    }
}
