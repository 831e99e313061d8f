package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed slots of the notebook screen. */
object NotebookScreenLambdas {
    /** Label of the red delete button. */
    val deleteButtonContent: @Composable RowScope.() -> Unit = { Text("Futa") }
}
