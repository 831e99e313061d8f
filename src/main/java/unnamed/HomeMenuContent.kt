/*
 * Fills a dropdown menu column with fifteen items, split into three groups by dividers. Each click
 * handler is built inside remember and pairs its callback with the shared expanded state. The
 * thirteen numbered actions go through ConditionalAction with an integer key, the selection
 * callback goes through MenuSelectionClick, and the settings item goes through
 * SettingsActionHandler with the context. The ninth item's label is composed from lambdaKey, and
 * every other label comes from FabIcons.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the callbacks and state the menu needs and is invoked as ColumnContent. The invoke body
 * never reads the columnScope it receives.
 */
class HomeMenuContent(
    val lambdaKey: Int,
    val firstAction: Function0<Unit>,
    val secondAction: Function0<Unit>,
    val thirdAction: Function0<Unit>,
    val fourthAction: Function0<Unit>,
    val fifthAction: Function0<Unit>,
    val sixthAction: Function0<Unit>,
    val seventhAction: Function0<Unit>,
    val eighthAction: Function0<Unit>,
    val ninthAction: Function0<Unit>,
    val tenthAction: Function0<Unit>,
    val eleventhAction: Function0<Unit>,
    val twelfthAction: Function0<Unit>,
    val thirteenthAction: Function0<Unit>,
    val selection: (String) -> Unit,
    val context: Context,
    val expanded: MutableState<Boolean>
) : ColumnContent {
    /**
     * Items are emitted in a fixed order. The dividers after the sixth and eleventh actions form
     * groups of six, six and three items.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Remember is keyed only on the action, so a new expanded state or key alone does not
        // rebuild the handler. The same holds for every ConditionalAction item below.
        DropdownMenuItem(
            text = FabIcons.firstItemText,
            onClick = remember(firstAction) {
                ConditionalAction(
                    firstAction,
                    expanded,
                    4
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.secondItemText,
            onClick = remember(secondAction) {
                // The second through fifth actions take keys 13 to 16, so keys do not follow item
                // order.
                ConditionalAction(
                    secondAction,
                    expanded,
                    13
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.thirdItemText,
            onClick = remember(thirdAction) {
                ConditionalAction(
                    thirdAction,
                    expanded,
                    14
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.fourthItemText,
            onClick = remember(fourthAction) {
                ConditionalAction(
                    fourthAction,
                    expanded,
                    15
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.fifthItemText,
            onClick = remember(fifthAction) {
                ConditionalAction(
                    fifthAction,
                    expanded,
                    16
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.sixthItemText,
            onClick = remember(sixthAction) {
                // Keys resume at 5 here and rise by one per numbered action through the thirteenth
                // action's 12, skipping the selection item.
                ConditionalAction(
                    sixthAction,
                    expanded,
                    5
                )
            }
        )
        // Both dividers use the same 4 dp vertical padding, so the three groups are spaced evenly.
        HorizontalDivider(
            modifier = Modifier.padding(
                vertical = 4.dp
            )
        )
        DropdownMenuItem(
            text = FabIcons.seventhItemText,
            onClick = remember(seventhAction) {
                ConditionalAction(
                    seventhAction,
                    expanded,
                    6
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.eighthItemText,
            onClick = remember(eighthAction) {
                ConditionalAction(
                    eighthAction,
                    expanded,
                    7
                )
            }
        )
        DropdownMenuItem(
            // The label is rendered by the callback for the given key
            text = { composeJava(ThemeCallback(lambdaKey)) },
            onClick = remember(ninthAction) {
                ConditionalAction(
                    ninthAction,
                    expanded,
                    8
                )
            }
        )
        // Unlike the actions around it, this item passes the selection callback through
        // MenuSelectionClick, which takes no conditionKey.
        DropdownMenuItem(
            text = FabIcons.selectionItemText,
            onClick = remember(selection) {
                MenuSelectionClick(
                    selection,
                    expanded
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.tenthItemText,
            onClick = remember(tenthAction) {
                ConditionalAction(
                    tenthAction,
                    expanded,
                    9
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.eleventhItemText,
            onClick = remember(eleventhAction) {
                ConditionalAction(
                    eleventhAction,
                    expanded,
                    10
                )
            }
        )
        HorizontalDivider(
            modifier = Modifier.padding(
                vertical = 4.dp
            )
        )
        DropdownMenuItem(
            text = FabIcons.twelfthItemText,
            onClick = remember(twelfthAction) {
                ConditionalAction(
                    twelfthAction,
                    expanded,
                    11
                )
            }
        )
        DropdownMenuItem(
            text = FabIcons.thirteenthItemText,
            onClick = remember(thirteenthAction) {
                ConditionalAction(
                    thirteenthAction,
                    expanded,
                    12
                )
            }
        )
        // Only the SettingsActionHandler is remembered, keyed on context. The wrapping lambda is
        // created anew on each composition and just forwards the click to it.
        DropdownMenuItem(
            text = FabIcons.settingsItemText,
            onClick = remember(context) {
                // Key 1 is used only by this handler, and no ConditionalAction in this menu takes
                // it.
                SettingsActionHandler(
                    context,
                    expanded,
                    1
                )
            }.let { handler -> { handler.invoke() } }
        )
    }
}
