/*
 * Builds the body of a bottom sheet that lists the AI models from AiModelCatalog as selectable
 * cards under a header with a title, an icon button and a subtitle. Two MutableState holders come
 * from the caller and are shared with the click handlers: showSheet goes to the header button's
 * handler and to each card's action, and selectedModel is read here to highlight the current card
 * and handed to each card's action. Because selectedModel.value is read during composition, a
 * change to it recomposes the list and moves the highlight.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds the caller's state objects rather than copies, so writes made by the click handlers are
 * seen by whoever else observes the same states.
 */
internal class AiModelSheetContent(
    private val context: Context,
    private val showSheet: MutableState<Boolean>,
    private val selectedModel: MutableState<String>,
) {
    @Composable
    operator fun invoke(modalBottomSheet: ColumnScope) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("Chagua Msaidizi wa AI", fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleMedium)
                // remember has no keys here, so one handler instance is built on first composition
                // and reused; that holds because showSheet is a constructor val.
                IconButton(onClick = remember { MenuClickHandler(3, showSheet) }, content = ComposableLambdas2.headerIconButtonContent)
            }
            Text("Aina tofauti za AI zenye uwezo wa kipekee kwa kila somo", modifier = Modifier.padding(bottom = 16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            // The catalog is queried again on every recomposition of this body.
            val options = AiModelCatalog.getAvailableAiModels()
            for (model in options) {
                val model4 = model
                // Selection is matched by the model id, which the model choice stores, as the screen does.
                val isSelected = model4.id == selectedModel.value
                Card(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(onClick = remember(model4, context) {
                        ModelSelectionAction(model4, context, selectedModel, showSheet)
                    }).border(width = if (isSelected) 2.dp else 1.dp, brush = if (isSelected) {
                        horizontalTripleGradient
                    } else {
                        SolidColor(MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
                    }, shape = RoundedCornerShape(16.dp)), colors = CardDefaults.cardColors(
                    containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f) else MaterialTheme.colorScheme.surface
                ), content = { ModelCardContent(model4, isSelected) })
            }
            // Leaves 24.dp of empty space below the last card.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
