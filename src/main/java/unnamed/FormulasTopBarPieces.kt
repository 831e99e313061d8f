package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Title slot of FormulasTopBarContent: the chosen subject, or "Fomula" while none is. */
class FormulasTopBarTitle(val titleState: MutableState<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text((titleState.value as? CategoryModel)?.swahiliName ?: "Fomula", color = Color.White, fontWeight = FontWeight.Bold)
    }
}

/** Navigation slot of FormulasTopBarContent: back to the subjects first, then out of the screen. */
class FormulasTopBarNavigation(val navigationIcon: () -> Unit, val titleState: MutableState<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = {
            @Suppress("UNCHECKED_CAST")
            if (titleState.value != null) (titleState as MutableState<Any?>).value = null else navigationIcon()
        }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Rudi", tint = Color.White)
        }
    }
}
