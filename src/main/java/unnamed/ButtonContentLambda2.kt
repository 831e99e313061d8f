package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Save button content of the edit-group dialog: a spinner while updating, else the label. */
fun ButtonContentLambda2(isUpdating: MutableState<Boolean>, isSwahili: Boolean): @Composable RowScope.() -> Unit = {
    if (isUpdating.value) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    else Text(if (isSwahili) "Hifadhi" else "Save")
}
