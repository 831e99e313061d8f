package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** Placeholder of the add-exam dialog's title field. */
@Composable
fun InputPlaceholder() {
    Text("Mf. Mtihani wa Kidato cha Nne 2024", color = Color.White.copy(alpha = 0.5f))
}

/** Placeholder of the AI chat's input: the attached file's name while one is attached. */
@Composable
fun InputPlaceholder(attachment: MutableState<AttachedFile?>) {
    val file = attachment.value
    Text(if (file != null) "📎 ${file.name}" else Localizer.translate("ai.placeholder"))
}
