/*
 * Draws the authentication screen: a full-size box, filled with the brush and padded by the given
 * insets, centres an elevated card whose body comes from AuthCardContent. Every constructor
 * argument except the brush passes straight through to AuthCardContent. The mutable states for
 * loading, error, selection, dialog and text are therefore owned by the caller and shared with
 * that content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

class AuthScreenContent(
    private val brush: Brush,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onAnswer: () -> Unit,
    private val onDismiss: () -> Unit,
    private val repository: AuthHolder,
    private val context: android.content.Context,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val selectedOption: MutableState<Any?>,
    private val showDialog: MutableState<Boolean?>,
    private val textInput: MutableState<String>,
) {
    @Composable
    operator fun invoke(pad: PaddingValues) {
        // The background is applied before the padding, so the brush also fills the area covered
        // by pad.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
                .padding(pad),
            contentAlignment = Alignment.Center,
        ) {
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                shape = RoundedCornerShape(24.dp),
                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 8.dp),
            ) {
                // A new AuthCardContent is made each time this runs and is invoked with the card's
                // ColumnScope, so its children stack as the card's column.
                AuthCardContent(
                    scope,
                    onAnswer,
                    onDismiss,
                    repository,
                    context,
                    isLoading,
                    errorMessage,
                    selectedOption,
                    showDialog,
                    textInput,
                )(this)
            }
        }
    }
}
