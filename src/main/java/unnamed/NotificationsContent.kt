/*
 * Shows the notifications screen inside the given padding: a centred empty-state icon and message
 * when the list has no entries, otherwise a scrolling column of cards. Each card hands its entry
 * and the shared date formatter to NotificationItem. The list is a SnapshotStateList read during
 * composition, so adding or removing entries recomposes this content and can switch it between the
 * empty and list branches.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat

/**
 * Keeps no state of its own; the list and the formatter come from the caller, and the same
 * formatter is used for every row.
 */
class NotificationsContent(
    private val notifications: SnapshotStateList<NotificationData>,
    private val dateFormat: SimpleDateFormat
) {
    /**
     * Declaring invoke as an operator lets an instance be called like a composable function, as
     * content(pad).
     */
    @Composable
    operator fun invoke(pad: PaddingValues) {
        // The outer padding is applied once here, so both the empty state and the list sit inside
        // it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading isEmpty during composition subscribes this scope to changes in the list's
            // size.
            if (notifications.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon has no content description because the text below it carries the
                    // meaning.
                    Icon(
                        imageVector = Icons.Default.NotificationsNone,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // The message comes from Localizer under the key notif.empty.
                    Text(
                        text = Localizer.translate("notif.empty"),
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            } else {
                // The 16dp content padding sits inside the scrolling area, so the first and last
                // cards keep their margin while scrolling, and cards are 10dp apart.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // No key is given, so each row is identified by its position in the list.
                    items(notifications) { r ->
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.surface
                            )
                        ) {
                            NotificationItem(r, dateFormat)
                        }
                    }
                }
            }
        }
    }
}
