/*
 * Builds a scrollable reading-reminder settings screen from stacked cards in one column. Every
 * section gets the same reminderState, so changes made in one card are seen by the others and by
 * the save handler. Its enabled flag tints the second card and decides whether the other sections
 * and the save button appear at all.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

@Composable
fun ReadingReminderContent2(
    days: List<String>,
    context: Context,
    reminderState: MutableState<ReminderState>,
    secondaryState: MutableState<Boolean>,
    padding: PaddingValues
) {
    // padding(padding) comes before verticalScroll, so the outer insets stay fixed outside the
    // scrolling area. The 16.dp padding after it belongs to the scrolled content and moves with
    // it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
        ,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {


        // This card has an empty body, but spacedBy still puts a 16.dp gap after it.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer
            )
        ) {

        }

        // Card ya Kusoma Msaobaf
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(18.dp), // Rounded corners
            colors = CardDefaults.cardColors(
                containerColor = if (reminderState.value.enabled) Color(0xFF132F24) else MaterialTheme.colorScheme.surface
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp) // Subtle shadow
        ) {
            // This card's color above reads the same enabled flag, so a change made here
            // recomposes the card as dark green or surface.
            ReadingReminderContent(context, reminderState)
        }

        // Conditional section
        if (reminderState.value.enabled) {


            Card(modifier = Modifier
                .fillMaxWidth()
            ) {
                // Picker visibility is kept in secondaryState, apart from reminderState, so
                // showing or hiding it leaves the reminder data untouched.
                ReadingReminderCard(
                    isPickerVisible = secondaryState,
                    selectedTime = reminderState
                )
            }

            Card(modifier = Modifier
                .fillMaxWidth()
            ) {
                DaysCheckboxColumn(days = days, selectedDays = reminderState)
            }

            Card(modifier = Modifier
                .fillMaxWidth()
            ) {
                ReminderFormContent(reminderForm = reminderState)
            }


            Card(modifier = Modifier
                .fillMaxWidth()
            ) {
                ReminderOptionsContent(settingsState = reminderState)
            }


            // Save Button
            Button(
                onClick = remember(context) {
                    // The remember is keyed only on context, so one handler is kept across
                    // recompositions. It keeps the reminderState it captured until context
                    // changes.
                    SettingsActionHandler(context, reminderState, 2)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "Hifadhi",
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }
        }
    }
}
