/*
 * Builds the Compose pieces of the subscription flow: the packages list, each package card's body,
 * the login prompt's dismiss button, the help card, the payment history top bar and cards, and the
 * payment status line with its fade transition. The list reads three untyped states, casting each
 * one and falling back when a value has another type. A package click becomes writes on three
 * shared MutableStates that the screen's dialogs read. Where the code offers both languages,
 * Localizer.getLanguage() returning "sw" picks Swahili and any other value picks English.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseUser

/**
 * Body of the subscription packages screen: the benefits card, the current subscription card, one
 * card per package (the bundled week/month/3-months list, or what Firestore holds) and the help
 * card. Choosing a package needs a signed-in user: without one the login prompt opens, with one
 * the package is selected and the payment dialog opens.
 */
@Composable
fun SubscriptionPackagesContent(
    pendingQueryState: State<*>,
    loadingState: State<*>,
    timetableState: State<*>,
    currentUser: State<FirebaseUser?>,
    showLoginPrompt: MutableState<Boolean>,
    selectedPackage: MutableState<SubscriptionPackage?>,
    showPaymentDialog: MutableState<Boolean>,
) {
    // Read here because LocalContext.current can only be read in a composable, and the LazyColumn
    // builder below is not one; the last item captures it for the payment history card.
    val context = LocalContext.current
    // The safe cast checks only that the value is a List, so any other value, null included, falls
    // back to the bundled packages.
    @Suppress("UNCHECKED_CAST")
    val packages = timetableState.value as? List<SubscriptionPackage> ?: SubscriptionPackage.availablePackages
    // Anything that is not a UserSubscription, such as null, leaves no card marked active.
    val subscription = pendingQueryState.value as? UserSubscription
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items keep a fixed order: two leading cards, then one card per package, then two
        // trailing cards.
        @Suppress("UNCHECKED_CAST")
        item(content = LazyItemComposable.INSTANCE as @Composable LazyItemScope.() -> Unit)
        // This card gets the same subscription and loading states as the list, so it redraws when
        // either changes.
        @Suppress("UNCHECKED_CAST")
        item(content = SubscriptionPackagesItemLambda(pendingQueryState, loadingState) as @Composable LazyItemScope.() -> Unit)
        // isActive needs all three of a subscription, isCurrentlyValid, and packageId equal to
        // pkg.id; a subscription that is no longer valid leaves its own package's card with the
        // choose button.
        items(packages) { pkg ->
            PackageCard(
                pkg = pkg,
                isActive = subscription != null && subscription.isCurrentlyValid && subscription.packageId == pkg.id,
                onClick = {
                    if (currentUser.value == null) {
                        // On this path the clicked package is not written to selectedPackage.
                        showLoginPrompt.value = true
                    } else {
                        // The package is stored before the dialog flag is raised; both writes
                        // happen in the same click, before the next recomposition.
                        selectedPackage.value = pkg
                        showPaymentDialog.value = true
                    }
                },
            )
        }
        item { with(SubscriptionPackageCardComposable) { Content() } }
        // PaymentHistoryCard is built with the context read above and then applied to this lazy
        // item's scope.
        item { PaymentHistoryCard(context)(this) }
    }
}

/**
 * A package card's body: name, duration, price, features, the "popular" ribbon, the highlight of
 * the best-value package, and the choose button (a label only when the package is the active one).
 */
@Composable
fun PackageCardContent(
    highlighted: Boolean,
    showsRibbon: Boolean,
    isActive: Boolean,
    pkg: SubscriptionPackage,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showsRibbon) {
            Surface(color = MaterialTheme.colorScheme.secondary, shape = RoundedCornerShape(8.dp)) { composeJava(PopularBadgeText.instance) }
        }
        if (highlighted) {
            // This line depends only on highlighted, not on the language, so it stays in Swahili
            // for every language.
            Text("THAMANI BORA", color = Color(0xFF4CAF50), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
        }
        // Any language code other than "sw" shows nameEn.
        Text(if (Localizer.getLanguage() == "sw") pkg.name else pkg.nameEn, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // Both values are inserted through their toString, with no grouping or currency
        // formatting.
        Text("TSH ${pkg.price} / siku ${pkg.durationDays}", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleLarge)
        // features is cast to a list of strings, and each entry becomes one row with a green check
        // icon.
        @Suppress("UNCHECKED_CAST")
        (pkg.features as List<String>).forEach { feature ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.CheckCircle, null, tint = Color(0xFF4CAF50))
                Spacer(Modifier.width(8.dp))
                Text(feature, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The active package gets a plain label instead of a button, so it cannot be chosen again
        // from its own card.
        if (isActive) {
            Text("Kifurushi chako cha sasa", color = Color(0xFF4CAF50), fontWeight = FontWeight.Bold)
        } else {
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                with(PackageButtonLabel) { invoke() }
            }
        }
    }
}

/** The login prompt's dismiss button: closes the prompt. */
@Composable
fun DismissButtonContent(showLoginPrompt: MutableState<Boolean>) {
    // Only clears the flag; no navigation or other state change happens here.
    TextButton(onClick = { showLoginPrompt.value = false }) { Text("Baadaye") }
}

/** The help card's body: whom to contact when a payment does not open the package. */
class HelpCardContent(val context: Context) {
    /**
     * The scope argument is not read. Title and message are drawn in white, the message at 70%
     * opacity.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.HelpOutline, null, tint = Color.White)
            Spacer(Modifier.width(12.dp))
            Column {
                Text("Unahitaji Msaada?", color = Color.White, fontWeight = FontWeight.Bold)
                Text(
                    "Ukikatwa pesa na kifurushi kisifunguke, wasiliana nasi ukitaja namba ya simu uliyolipia.",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** The payment history screen's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentHistoryTopBar(onBack: () -> Unit) {
    // The title follows the language. The back button is built from onBack and drawn through
    // composeJava, on a dark navy bar with white navigation icons.
    TopAppBar(
        title = { Text(if (Localizer.getLanguage() == "sw") "Historia ya Malipo" else "Payment History", color = Color.White) },
        navigationIcon = { composeJava(PaymentIconButtonContent(onBack)) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF0A1628), navigationIconContentColor = Color.White),
    )
}

/** One payment-history card, drawn with the composer of the list item that calls it. */
fun TransactionCardDefault(item: HistoryItem, composer: Composer) {
    (transactionCardItem as ComposableLambda).invoke(item, composer, 0)
}

/**
 * TransactionCardDefault invokes this value as a ComposableLambda with the caller's Composer and 0
 * as the changed flags, so each card composes inside that caller's group.
 */
private val transactionCardItem: @Composable (HistoryItem) -> Unit = { TransactionCard(it) }

/** The status line of the payment progress panel: waiting for confirmation, or paid. */
@Composable
fun PaymentSuccessSurfaceContent(successState: MutableState<Boolean>) {
    // One flag drives both the text and its colour: false shows the prompt to confirm on the phone
    // in onPrimaryContainer, and true shows the completed message in green.
    Text(
        if (successState.value) "Malipo Yamekamilika!" else "Thibitisha malipo kwenye simu yako",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (successState.value) Color(0xFF2E7D32) else MaterialTheme.colorScheme.onPrimaryContainer,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}

/**
 * Transition specs of the payment panels. kind 8: the status texts fade into each other.
 */
class LazyKeyProvider2(val kind: Int) : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    /**
     * Returns the same fade-in together with fade-out for every kind and for every pair of target
     * states.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        fadeIn() togetherWith fadeOut()
}
