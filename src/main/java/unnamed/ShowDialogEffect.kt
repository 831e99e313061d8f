/*
 * Sets one of the two dialog flags: create when an active subscription is reported, otherwise
 * paywall; neither flag is cleared here.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun ShowDialogEffect(showCreateDialog: MutableState<Boolean>, showPaywallDialog: MutableState<Boolean>) {
    if (SubscriptionRepo.hasActiveSubscription()) {
        showCreateDialog.value = true
    } else {
        showPaywallDialog.value = true
    }
}
