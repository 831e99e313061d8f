/*
 * Draws a timetable screen as a Compose column, and every part of it is driven by six MutableState
 * holders that the caller supplies. Tapping a type chip, a day chip or an entry card writes to
 * selectedType, selectedDay or selectedEntry. The class itself never filters entries by type or
 * day. The expanded flag both shows and hides the animated panel and is passed to that panel.
 * Reading each state's value during composition makes the screen recompose whenever any of them
 * changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Calendar

/**
 * Keeps only references to states the caller owns, so each one must be shared with whatever code
 * loads the entries and reacts to selections.
 */
class TimetableScreenContent(
    private val selectedType: MutableState<TimetableType>,
    private val expanded: MutableState<Boolean>,
    private val currentActivity: MutableState<TimetableEntry2?>,
    private val selectedDay: MutableState<WeekDay>,
    private val entries: MutableState<List<TimetableEntry2>>,
    private val selectedEntry: MutableState<TimetableEntry2?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A1628))
                .padding(padding),
            verticalArrangement = Arrangement.Top,
        ) {
            // Each type chip gets weight 1f, so the row width is split evenly. For example, two
            // types in a 360dp row leave 328dp after padding, giving (328 - 12) / 2 = 158dp per
            // chip.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val types = TimetableType.values()
                for (i in types.indices) {
                    val type = types[i]
                    TypeChip(
                        type = type,
                        selected = selectedType.value == type,
                        onClick = { selectedType.value = type },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // The panel gets the same expanded state and runs inside this AnimatedVisibility
                // scope. A fresh ExpandedPanelContent is built each time this block recomposes.
                val field = ExpandedPanelContent(expanded)
                field.invoke(this)
            }

            // A null currentActivity removes the banner entirely and leaves no placeholder space.
            currentActivity.value?.let {
                CurrentActivityBanner(it)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Today's WeekDay comes from Calendar.getInstance() once per day item on each
                // composition. The current-day mark moves only when this row recomposes.
                items(WeekDay.entries) { day ->
                    DayChip(
                        day = day,
                        selected = selectedDay.value == day,
                        current = day == WeekDay.Companion.fromCalendar(Calendar.getInstance()),
                        onClick = { selectedDay.value = day }
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Shown whenever the list is empty.
            if (entries.value.isEmpty()) {
                EmptyTimetable(
                    day = selectedDay.value,
                    type = selectedType.value
                )
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // No key is given, so cards are tied to list positions. Reordering entries
                    // reuses cards by index.
                    items(entries.value) { entry ->
                        TimetableEntryCard(
                            entry = entry,
                            onClick = { selectedEntry.value = entry }
                        )
                    }
                }
            }
        }
    }
}
