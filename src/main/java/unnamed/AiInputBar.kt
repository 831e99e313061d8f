/*
 * Draws a chat input row as a callable composable: an attach button, a text field of up to five
 * lines and a round send control. Every field is a holder shared with the caller, so edits made
 * here are visible outside, and outside changes trigger recomposition. Typed text goes straight
 * into inputText. On each recomposition the send control's enabled state, background and icon are
 * worked out from isLoading, inputText and attachment. The send itself is passed to a
 * SearchSubmitAction that receives the same holders.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; all thirteen constructor values are supplied and owned by the caller.
 */
class AiInputBar(
    val viewModel: ManagedActivityResultLauncher<String, Uri?>,
    val chatSession: CoroutineScope,
    val context: Context,
    val listener: AiModelCatalog.AiModelInfo,
    val attachment: MutableState<AttachedFile?>,
    val inputText: MutableState<String>,
    val isLoading: MutableState<Boolean>,
    val messages: SnapshotStateList<String>,
    val history: MutableState<String>,
    val chatId: MutableState<String>,
    val sessionTitle: MutableState<String>,
    val modelName: MutableState<String>,
    val draft: MutableState<String>
) {
    @Composable
    public operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on viewModel, so a new launcher builds a new handler while other
            // recompositions reuse the same object.
            val onAttachClick = remember(viewModel) { LauncherAction(viewModel, 0) }
            IconButton(
                onClick = onAttachClick,
                modifier = Modifier.size(40.dp)
            ) {
                // The icon gets the attachment holder itself rather than its current value.
                AttachButtonIcon(attachment)
            }

            val colorScheme = MaterialTheme.colorScheme
            val textStyle = TextStyle(
                color = colorScheme.onSurface,
                fontSize = 15.sp,
                lineHeight = 20.sp
            )
            // Transparent container and indicator colors leave only the text and the
            // primary-colored cursor, so the field blends into the row.
            val colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = colorScheme.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
            // Remembered without keys, so one lambda is kept across recompositions; each keystroke
            // is written to inputText, which comes back as the field's value.
            val onValueChange = remember { { value: String -> inputText.value = value } }
            // weight(1f) gives the field whatever width the 40 dp and 42 dp controls leave, and it
            // grows from one to five lines.
            TextField(
                value = inputText.value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f).heightIn(min = 42.dp),
                enabled = true,
                readOnly = false,
                textStyle = textStyle,
                placeholder = { InputTextField(attachment) },
                isError = false,
                singleLine = false,
                maxLines = 5,
                minLines = 1,
                colors = colors
            )

            // Sending is possible when idle and there is either text or an attachment
            val canSend = !isLoading.value && (inputText.value.isNotBlank() || attachment.value != null)
            // For example, idle with "hi" typed gives canSend true and the gradient; while
            // loading, canSend is false and the surfaceVariant fill is used whatever the text.
            val sendBackground = if (canSend) {
                linearGradient
            } else {
                SolidColor(colorScheme.surfaceVariant)
            }
            // With indication set to null below, this source lets taps register without a ripple
            // on the circle.
            val interactionSource = remember { MutableInteractionSource() }
            // Only a change of chatSession, context or listener rebuilds the action; the state
            // holders are captured once.
            val onSendClick = remember(chatSession, context, listener) {
                SearchSubmitAction(
                    chatSession, inputText, attachment, isLoading, context, messages,
                    history, chatId, sessionTitle, listener, modelName, draft
                )
            }
            // Clicks are disabled whenever canSend is false, so an empty input or a running
            // request ignores taps.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(sendBackground)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = canSend,
                        onClick = { onSendClick() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A loading request replaces the icon with a white spinner; canSend is false then,
                // so the box is not clickable either.
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    // The disabled icon uses onSurfaceVariant at 40% alpha, which stays visible
                    // against the surfaceVariant fill.
                    val tint = if (canSend) Color.White else colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Send,
                        contentDescription = Localizer.translate("ai.send"),
                        modifier = Modifier.size(20.dp),
                        tint = tint
                    )
                }
            }
        }
    }
}
