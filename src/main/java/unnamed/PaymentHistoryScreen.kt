/*
 * Draws the payment history screen from state owned by the caller, inside a full-size Box with a
 * gradient background. The Box shows a centered spinner while isLoading is true. It shows an
 * empty-state message and button when the item list is empty, and otherwise a LazyColumn whose
 * rows are drawn by ItemsContentFunction. invoke reads both MutableState values during
 * composition, so a change to either makes Compose redraw the screen. The three states exclude
 * each other, and loading is checked first. The empty-state button calls the onClick callback
 * passed to the constructor.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Keeps the state holders and callback so that invoke can be called as a composable with only the
 * scaffold's padding.
 */
class PaymentHistoryScreen(
    val context: Context,
    val isLoading: MutableState<Boolean>,
    val items: MutableState<List<HistoryItem>>,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {
        // Alias of onClick, used only by the empty-state button.
        val onBackClick = onClick
        // Reading .value here subscribes this composition to isLoading, so toggling it redraws the
        // screen.
        val isPaymentsLoading = isLoading.value
        // background comes before padding in the modifier chain, so the gradient fills the whole
        // area and only the content is inset by the scaffold padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF0A1628),
                            Color(0xFF13233C),
                            Color(0xFF0D1B2A)
                        )
                    )
                )
                .padding(padding)

        ) {
            // Loading wins: even when items already has entries, only the spinner shows until
            // isLoading becomes false.
            if (isPaymentsLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color(0xFF7C3AED))
                }
            } else {

                // Reads items.value, so replacing the list with an empty or non-empty one switches
                // between the empty state and the list.
                if (items.value.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Receipt,
                                contentDescription = null,
                                modifier = Modifier.size(72.dp),
                                tint = Color.White.copy(alpha = 0.3f)
                            )
                            // Chooses the title by language: the first string when Localizer
                            // reports "sw", the English one for any other value.
                            Text(
                                text = if (Localizer.getLanguage() == "sw") "Hakuna Historia ya Malipo" else "No Payment History",
                                style = MaterialTheme.typography.titleLarge,
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                            // Same language check as the title, for the explanatory body text.
                            Text(
                                text = if (Localizer.getLanguage() == "sw")
                                    "Hujafanya malipo yoyote bado. Ukilipia kifurushi cha Elimika taarifa zote zitaonekana hapa."
                                else
                                    "You haven't made any payments yet. When you subscribe, all transaction details will appear here.",
                                style = MaterialTheme.typography.bodyMedium,
                                color = Color.White.copy(alpha = 0.7f),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Button(
                                onClick = onBackClick,
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C3AED)),
                                shape = RoundedCornerShape(16.dp)
                            ) {
                                // The button label is drawn by passing
                                // PaymentButtonTextLambda.INSTANCE and the button's RowScope to
                                // composeJava.
                                composeJava(PaymentButtonTextLambda.INSTANCE, this)
                            }
                        }
                    }
                } else {
                    // Each row is spaced 12dp from the next, and the list is padded 16dp on all
                    // sides.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Row count and row content come from the same items.value list. No key or
                        // contentType is given, so rows are identified by position. The cast lets
                        // the index-based ItemsContentFunction serve as the composable item
                        // lambda.
                        @Suppress("UNCHECKED_CAST")
                        items(items.value.size, itemContent = ItemsContentFunction(items.value) as @Composable LazyItemScope.(Int) -> Unit)
                    }
                }
            }
        }
    }
}
