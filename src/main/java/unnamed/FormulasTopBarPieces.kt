package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Title slot of FormulasTopBarContent: the chosen subject, or "Fomula" while none is. */
class FormulasTopBarTitle(val titleState: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // A composable body compiles to a (Composer, Int) function; run it with the given composer.
        val content: @Composable () -> Unit = {
            Text((titleState.value as? CategoryModel)?.swahiliName ?: "Fomula", color = Color.White, fontWeight = FontWeight.Bold)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}

/** Navigation slot of FormulasTopBarContent: back to the subjects first, then out of the screen. */
class FormulasTopBarNavigation(val navigationIcon: () -> Unit, val titleState: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                if (titleState.value != null) (titleState as MutableState<Any?>).value = null else navigationIcon()
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Rudi", tint = Color.White)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
