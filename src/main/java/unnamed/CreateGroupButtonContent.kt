package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** Content of the create-group button: draws [CreateButtonContent] in the button's row. */
@Composable
fun RowScope.CreateGroupButtonContent(isCreating: MutableState<Boolean>, isSwahili: Boolean) {
    CreateButtonContent(isCreating, isSwahili).invoke(this, currentComposer, 0)
}
