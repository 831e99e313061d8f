/*
 * Draws a focus-timer screen in Jetpack Compose and starts or stops a focus session when its
 * button is tapped. All state comes in as State or MutableState holders owned by the caller, so
 * the class reads and writes the same values other code observes, and Compose recomposes when they
 * change. RenderContent draws a progress ring, the time left or the chosen duration, a toggle
 * button and, only while idle, duration chips that write selectedDuration. The button launches
 * toggleFocusSession in the given scope, which calls FocusModePrefs and then flips isActive,
 * switching the layout between its idle and active forms.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, since each holder is shared with the caller; selectedDuration counts
 * minutes while remainingMillis counts milliseconds.
 */
class FocusModeContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val currentUser: State<FirebaseUser?>,
    private val isActive: MutableState<Boolean>,
    private val focusSettings: MutableState<FocusSettings>,
    private val remainingMillis: MutableState<Long>,
    private val selectedDuration: MutableState<Long>
) {
    @Composable
    fun ColumnScope.RenderContent() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(200.dp),
                contentAlignment = Alignment.Center
            ) {
                // This always-full dim ring is drawn first, so the green ring of the same size and
                // stroke sits over it as a track.
                CircularProgressIndicator(
                    progress = 1f,
                    modifier = Modifier.size(200.dp),
                    color = Color.White.copy(alpha = 0.1f),
                    strokeWidth = 12.dp,
                )
                if (isActive.value) {
                    // Fraction of the session left: with 30 minutes selected and 900_000 ms
                    // remaining, 900_000 / (30 × 60_000) gives 0.5, a half ring.
                    CircularProgressIndicator(
                        progress = remainingMillis.value / (selectedDuration.value * 60_000f),
                        modifier = Modifier.size(200.dp),
                        color = Color(0xFF10B981),
                        strokeWidth = 12.dp,
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = if (isActive.value) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = if (isActive.value) Color(0xFF10B981) else Color.White.copy(alpha = 0.5f)
                )

                Spacer(Modifier.height(8.dp))

                Text(
                    text = if (isActive.value) {
                        // Whole seconds are split into minutes and seconds, so 125_400 ms gives
                        // 125 s and shows as 02:05; when idle, the chosen minutes show instead,
                        // such as 30:00.
                        val sec = remainingMillis.value / 1000
                        "%02d:%02d".format(sec / 60, sec % 60)
                    } else {
                        "${selectedDuration.value}:00"
                    },
                    style = MaterialTheme.typography.displayMedium,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = if (isActive.value) "Muda Uliosalia" else "Dakika",
                    color = Color.White.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // onClick is not a suspending lambda, so the toggle runs as a coroutine in the
            // caller's scope; ButtonContent gets the holder itself and reads isActive from it.
            Button(
                onClick = { scope.launch { toggleFocusSession() } },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isActive.value) Color(0xFFEF4444)
                    else Color(0xFF10B981)
                ),
                content = { ButtonContent(isActive) },
            )

            // Chips exist only while idle, so this row cannot change the duration, which is the
            // ring's divisor, during a running session.
            if (!isActive.value) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each chip writes its minutes into selectedDuration, and the chip equal to
                    // the current value is marked selected.
                    listOf(15L, 30L, 45L, 60L).forEach { mins ->
                        DurationChip(
                            minutes = mins,
                            selected = selectedDuration.value == mins,
                            onClick = { selectedDuration.value = mins }
                        )
                    }
                }
            }
        }
    }

    /**
     * Stops a running session by recording study time for the current user, or starts one with the
     * selected minutes and the isDndEnabled flag from focusSettings. isActive flips only after the
     * FocusModePrefs call returns, so a throw from that call leaves it unchanged.
     */
    private suspend fun toggleFocusSession() {
        if (isActive.value) {
            // A null user passes a null id; any other user gives its uid.
            val userId = currentUser.value?.let { it.uid }
            FocusModePrefs.recordStudyTime(context, userId)
            isActive.value = false
        } else {
            FocusModePrefs.endFocusSession(context, selectedDuration.value, focusSettings.value.isDndEnabled)
            isActive.value = true
        }
    }
}
