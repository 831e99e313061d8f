/*
 * Builds the content lambda for an animated payment dialog whose target state is a success flag.
 * On success it plays the success animation for the current ProcessingStatus and calls
 * onPaymentDone when that animation completes. Otherwise it wraps the payment form in a raised,
 * rounded card. The MutableState holders pass through unchanged, so the form and the caller share
 * the same phone, email, name, processing and status values.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

fun PaymentDialogContent2(
    scope: CoroutineScope,
    onPaymentDone: () -> Unit,
    onPayClick: () -> Unit,
    paymentRepository: PaymentRepository,
    context: Context,
    paymentState: MutableState<ProcessingStatus>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    nameState: MutableState<String>,
    isProcessing: MutableState<Boolean>
): @Composable AnimatedContentScope.(Boolean) -> Unit = { success ->
    if (success) {
        // paymentState.value is read during composition, so a status change recomposes the
        // animation.
        PaymentSuccessAnimation(
            state = paymentState.value,
            onAnimationComplete = { onPaymentDone() }
        )
    } else {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        ) {
            // Arguments are positional, so their order must match PaymentDialogContent's parameter
            // list.
            PaymentDialogContent(
                scope,
                paymentRepository,
                context,
                onPayClick,
                phoneState,
                emailState,
                nameState,
                isProcessing,
                paymentState
            )
        }
    }
}
