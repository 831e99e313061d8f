/*
 * Shows a subscription payment dialog that takes a phone number, starts a mobile payment for a
 * package and then polls until the payment is confirmed, fails or times out. PaymentDialog holds
 * the UI state and launches processPayment in a coroutine scope tied to the composition.
 * processPayment reports back only through its onStart, onDismiss and onError callbacks. A run
 * ends with onDismiss when the payment is confirmed and with onError on every failure path. The
 * payment record is saved as PENDING and later updated to COMPLETED or FAILED by its orderId.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.firebase.Timestamp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

@Composable
fun PaymentDialog(
    package_: SubscriptionPackage,
    onDismiss: () -> Unit,
    onPaymentSuccess: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    var phone by remember { mutableStateOf("") }
    var isBusy by remember { mutableStateOf(false) }
    // done is kept as a State object, not only delegated, so the same state can be passed to
    // PaymentSuccessContent while isDone reads and writes it here.
    val done = remember { mutableStateOf(false) }
    var isDone by done
    var status by remember { mutableStateOf(ProcessingStatus.PROCESSING) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The dialog can only be dismissed while no payment is running or finished
    val dismissRequest: () -> Unit = remember(onDismiss) {
        { if (!isBusy && !isDone) onDismiss() }
    }

    // Back press and outside taps use the same busy-or-done condition as dismissRequest, so every
    // dismiss path agrees; usePlatformDefaultWidth false lets the card and its padding set the
    // width.
    Dialog(
        onDismissRequest = dismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = !isBusy && !isDone,
            dismissOnClickOutside = !isBusy && !isDone,
            usePlatformDefaultWidth = false
        )
    ) {
        Card(modifier = Modifier.padding(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = package_.name)
                OutlinedTextField(
                    value = phone,
                    onValueChange = { phone = it },
                    enabled = !isBusy && !isDone
                )
                // The error stays visible until the next run's onStart clears it.
                errorMessage?.let { Text(text = it) }
                if (isBusy) {
                    PaymentSuccessContent(done)
                }
                // Each click starts processPayment; once onStart sets isBusy the button, field and
                // dismissal are all disabled while the payment polls.
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // The onDismiss callback here means success: it marks the dialog done,
                            // then calls onPaymentSuccess and the caller's onDismiss directly,
                            // because dismissRequest refuses once isDone is set. onError only
                            // clears isBusy, leaving isDone false so the user can try again.
                            processPayment(
                                package_,
                                phone,
                                onStart = {
                                    isBusy = true
                                    status = ProcessingStatus.PROCESSING
                                    errorMessage = null
                                },
                                onDismiss = {
                                    isBusy = false
                                    isDone = true
                                    onPaymentSuccess()
                                    onDismiss()
                                },
                                onError = { message ->
                                    isBusy = false
                                    errorMessage = message
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                }
                            )
                        }
                    },
                    enabled = !isBusy && !isDone
                ) {
                    PaymentButtonLabel(package_)
                }
            }
        }
    }
}

suspend fun processPayment(
    package_: SubscriptionPackage,
    phoneNumber: String,
    onStart: () -> Unit,
    onDismiss: () -> Unit,
    onError: (String) -> Unit
) {
    try {
        onStart()

        // A missing or blank uid stops the run before any gateway is contacted.
        val userId = AuthRepository.currentUser.value?.uid
        if (userId.isNullOrBlank()) {
            onError("Tafadhali ingia kwanza kwenye akaunti yako")
            return
        }

        val config = SubscriptionRepo.getPaymentConfig()
        val description = "Elimika - ${package_.name}"
        // A blank activeGateway falls back to "pressopay". gateway is a var because the fallback
        // below may replace it, and all later status checks must use the provider that accepted
        // the request.
        var gateway = config.activeGateway.ifBlank { "pressopay" }

        // Initiate payment
        var result = PaymentManager.requestPayment(
            provider = gateway,
            phone = phoneNumber,
            amount = package_.price,
            description = description,
            settings = config
        )
        if (result.isFailure) {
            // Retry once through the other gateway when it is configured
            val fallbackGateway = if (gateway.equals("pressopay", ignoreCase = true)) "autopay" else "pressopay"
            val fallbackKey = if (fallbackGateway == "autopay") config.autoPayApiKey else config.pressoPayKey
            if (!fallbackKey.isBlank()) {
                gateway = fallbackGateway
                result = PaymentManager.requestPayment(
                    provider = gateway,
                    phone = phoneNumber,
                    amount = package_.price,
                    description = description,
                    settings = config
                )
            }
        }
        if (result.isFailure) {
            // A failure without a message still gets a generic reason in the error text.
            val message = result.exceptionOrNull()?.message ?: "Hitilafu ya mtandao"
            onError("Imeshindwa kuanzisha malipo: $message")
            return
        }

        // The record is saved as PENDING before polling, so the COMPLETED or FAILED updates below
        // have a row to change by orderId.
        val orderId = result.getOrThrow().orderId
        SubscriptionRepo.savePaymentTransaction(
            HistoryItem(
                orderId,
                userId,
                package_.id,
                package_.price,
                phoneNumber,
                gateway,
                "PENDING",
                Timestamp(Date())
            )
        )

        // Poll for payment status
        var pollCount = 0
        val maxPolls = 80
        var lastStatus = "PENDING"

        // The first 15 polls wait 2 s each and the remaining 65 wait 3 s, so the timeout comes
        // after about 30 + 195 = 225 s of waiting, plus the time the calls take.
        while (pollCount < maxPolls) {
            delay(if (pollCount < 15) 2000 else 3000)

            // Check whether the subscription is already active
            try {
                // A refreshed subscription lookup is tried first. An exception here is caught and
                // the loop goes on to the gateway check.
                val sub = SubscriptionRepo.fetchSubscription(forceRefresh = true).getOrNull()
                // If the subscription is already valid, the order is marked COMPLETED without
                // calling saveSubscription again.
                if (sub?.isCurrentlyValid == true) {
                    SubscriptionRepo.updatePaymentStatus(orderId, "COMPLETED", "")
                    onDismiss()
                    return
                }
            } catch (e: Exception) {
                e.message
            }

            // Otherwise ask the gateway for the payment status
            val apiResult = PaymentManager.checkPaymentStatus(gateway, orderId, config)
            // A failed status request counts as one poll and the loop simply waits again.
            if (apiResult.isFailure) {
                apiResult.exceptionOrNull()?.message
            } else {
                val resultStatus = apiResult.getOrThrow().status
                if (resultStatus != lastStatus) {
                    lastStatus = resultStatus
                }

                // A paid status completes the record and saves the subscription before reporting
                // success.
                if (PaymentManager.isPaidStatus(resultStatus)) {
                    SubscriptionRepo.updatePaymentStatus(orderId, "COMPLETED", "")
                    SubscriptionRepo.saveSubscription(
                        package_.id,
                        package_.name,
                        package_.price,
                        package_.durationDays,
                        orderId,
                        gateway,
                        phoneNumber
                    )
                    onDismiss()
                    return
                }

                // A failed status ends the run at once instead of waiting for the timeout.
                if (PaymentManager.isFailedStatus(resultStatus)) {
                    SubscriptionRepo.updatePaymentStatus(orderId, "FAILED", "Payment failed: $resultStatus")
                    onError("Malipo yameshindwa. Tafadhali jaribu tena.")
                    return
                }
            }

            pollCount++
        }

        // Reached only after all 80 polls pass without a paid or failed status.
        SubscriptionRepo.updatePaymentStatus(orderId, "FAILED", "Timeout")
        onError("Muda wa kusubiri malipo umekwisha. Ikiwa umekatwa pesa, tafadhali wasiliana nasi.")

    } catch (e: Exception) {
        // Any exception from the repositories, the gateway or the callbacks ends here and is
        // reported through onError.
        onError("Kosa limetokea: ${e.message}")
    }
}
