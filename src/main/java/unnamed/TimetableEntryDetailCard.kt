/*
 * Wraps a timetable entry's details in a full-width card with 16 dp rounded corners and a fixed
 * opaque container colour that does not follow the theme. The entry, the edit and delete callbacks
 * and the visibility state are passed unchanged to TimetableEntryDetailContent.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TimetableEntryDetailCard(entry: TimetableEntry2, onEdit: () -> Unit, onDelete: () -> Unit, visibleState: MutableState<Boolean>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44))
    ) {
        TimetableEntryDetailContent(entry, onEdit, onDelete, visibleState)
    }
}
