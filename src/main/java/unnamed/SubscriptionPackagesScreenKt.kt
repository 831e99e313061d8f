/*
 * Builds the subscription packages screen and the cards it uses. SubscriptionPackagesScreen
 * collects the current user and the view model's pending-query, timetable and loading flows as
 * state. It keeps remembered states for the selected package, payment-dialog visibility and
 * login-prompt visibility, and hands them all to SubscriptionPackagesContent inside a Scaffold.
 * After the Scaffold, those same states decide whether a login AlertDialog or a PaymentDialog
 * appears. CurrentSubscriptionCard and PackageCard choose colours, border and elevation from
 * subscription validity, the active flag and the package id.
 */
@file:JvmName("SubscriptionPackagesScreenKt")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * A card with a translucent primaryContainer background, whose body comes from
 * ListSpacers.benefitsContent.
 */
@Composable
@JvmName("showBenefitsSectionDefault")
fun BenefitsSection() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
        ),
        content = ListSpacers.benefitsContent,
    )
}

@Composable
@JvmName("drawCurrentSubscriptionCard")
fun CurrentSubscriptionCard(
    subscription: UserSubscription?,
    isActive: Boolean,
) {
    val containerColor: Color
    // A null subscription counts as not valid and gets the error-tinted background; isActive does
    // not affect the colour and only reaches the content.
    if (subscription != null && subscription.isCurrentlyValid) {
        containerColor = Color(0xFF4CAF50).copy(alpha = 0.1f)
    } else {
        containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f)
    }
    // The body comes from the CurrentSubscriptionCard overload that takes isActive first, not from
    // a recursive call to this function.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        content = CurrentSubscriptionCard(isActive, subscription) as @Composable ColumnScope.() -> Unit,
    )
}

@Composable
fun PackageCard(
    pkg: SubscriptionPackage,
    isActive: Boolean,
    onClick: Function0<Unit>,
) {
    // Ids are compared exactly: "month" gets the ribbon and "3months" is highlighted. Either one
    // gets 8.dp elevation, and every other id gets 2.dp.
    val isMonthly = pkg.id == "month"
    val isQuarterly = pkg.id == "3months"
    val modifier = Modifier
    val fullWidthModifier = modifier.fillMaxWidth()
    // An active package is outlined and cannot be clicked
    val borderModifier: Modifier
    if (isActive) {
        // The border uses the same 16.dp corner shape as the card, so the outline follows its
        // edge.
        borderModifier = modifier.border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(16.dp))
    } else {
        borderModifier = modifier
    }
    // Modifiers apply in order: full width, then the optional border, then clickable. When
    // isActive is true the card ignores taps, but onClick is still passed to PackageCardContent.
    Card(
        modifier = fullWidthModifier.then(borderModifier).clickable(enabled = !isActive, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = if ((isMonthly || isQuarterly)) 8.dp else 2.dp),
        content = {
            PackageCardContent(
                highlighted = isQuarterly,
                showsRibbon = isMonthly,
                isActive = isActive,
                pkg = pkg,
                onClick = onClick,
            )
        },
    )
}

@Composable
fun SubscriptionPackagesScreen(
    onNavigateBack: Function0<Unit>,
    onLogin: Function0<Unit> = {},
    statusViewModel: StatusViewModel = viewModel(),
) {
    // Each emission from these flows recomposes the screen with the new value.
    val currentUser = AuthRepository.currentUser.collectAsState()
    val pendingQueryState = statusViewModel.pendingQueryState.collectAsState()
    val timetableState = statusViewModel.timetableState.collectAsState()
    val loadingState = statusViewModel.loadingState.collectAsState()
    // These states survive recomposition but reset when the screen leaves composition.
    val selectedPackage: MutableState<SubscriptionPackage?> = remember { mutableStateOf(value = null) }
    val showPaymentDialog = remember { mutableStateOf(value = false) }
    val showLoginPrompt = remember { mutableStateOf(value = false) }
    Scaffold(
        topBar = { SubscriptionAppBarContent(onNavigateBack) },
        content = {
            SubscriptionPackagesContent(
                pendingQueryState = pendingQueryState,
                loadingState = loadingState,
                timetableState = timetableState,
                currentUser = currentUser,
                showLoginPrompt = showLoginPrompt,
                selectedPackage = selectedPackage,
                showPaymentDialog = showPaymentDialog,
            )
        },
    )
    if (showLoginPrompt.value) {
        // Dismissing clears the flag; the confirm button is built by SubscribeButtonLambda from
        // onLogin and the same flag.
        AlertDialog(
            onDismissRequest = { showLoginPrompt.value = false },
            confirmButton = SubscribeButtonLambda(onLogin, showLoginPrompt) as @Composable () -> Unit,
            dismissButton = { DismissButtonContent(showLoginPrompt) },
            icon = ListSpacers.loginPromptIcon,
            title = ListSpacers.loginPromptTitle,
            text = ListSpacers.loginPromptText,
        )
    }
    // Reading the value into a local allows the null check to smart-cast. A true flag with no
    // selected package shows no dialog.
    val pkg = selectedPackage.value
    if (showPaymentDialog.value && pkg != null) {
        PaymentDialog(
            package_ = pkg,
            onDismiss = { showPaymentDialog.value = false },
            onPaymentSuccess = remember(statusViewModel) {
                DownloadClickAction(10, statusViewModel, showPaymentDialog) as () -> Unit
            },
        )
    }
}
