/*
 * Shows a row telling the user that lesson reminders are on. It has a bell icon, two lines of
 * Swahili text and a close button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun NotificationSettingsRow(enabledState: MutableState<Boolean>) {
    Row(modifier=Modifier.fillMaxWidth()
        .padding(12.dp), verticalAlignment=Alignment.CenterVertically) {
        // The icon is decorative, so it has no content description.
        Icon(imageVector= Icons.Default.Notifications, contentDescription=null, modifier=Modifier.size(32.dp), tint= Color(0xFF7C3AED))
        Spacer(Modifier.width(12.dp))
        // The weight lets the text column take whatever width the icons leave, which keeps the
        // close button at the row's end.
        Column(modifier=Modifier.weight(1f), verticalArrangement= Arrangement.Top) {
            Text("Vikumbusho Vimewashwa", color=Color.White, fontSize=14.sp, fontWeight= FontWeight.Bold)
            Text("Utapokea notification kabla ya kila somo", color=Color.White.copy(alpha=0.8f), fontSize=12.sp)
        }
        // Clicking inverts enabledState, so true becomes false and false becomes true. The row
        // never reads that state itself, so whether the row disappears depends on the caller. The
        // content description is Swahili for hide.
        IconButton(onClick={enabledState.value=!enabledState.value}) { Icon(Icons.Default.Close, contentDescription = "Ficha", tint = Color.White) }
    }
}
