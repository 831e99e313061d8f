/*
 * Renders the profile page body as a scrollable column, packaged as a class whose invoke takes
 * padding values. Every piece of data arrives as a Compose State holder that is read during
 * composition, so a change to any of them recomposes the page. With no signed-in user, only a
 * login prompt is shown. Otherwise the page stacks a header card, a subscription card, a row of
 * two stat boxes and an actions card. The subscription comes from the live state and falls back to
 * a separately held value.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Keeps only the constructor values, so each invoke reads whatever the state holders contain at
 * that moment.
 */
class ProfileScreenContent2(
    val scrollState: ScrollState,
    val onLogin: () -> Unit,
    val sessionState: State<FirebaseUser?>,
    val userState: MutableState<UserProfile?>,
    val subscriptionState: State<UserSubscription?>,
    val fallbackSubscription: MutableState<UserSubscription?>,
    val onEdit: () -> Unit,
    val streakDays: State<Int>,
    val articleCount: State<Int>,
    val onOpenArticle: () -> Unit,
    val onOpenCourse: () -> Unit,
    val onLogout: () -> Unit,
    val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(pad: PaddingValues) {
        // The caller's padding is applied before verticalScroll and the 16 dp margins after it, so
        // the outer inset stays fixed while the margins scroll with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null session draws only the guest prompt and none of the profile cards below.
            if (sessionState.value == null) {
                GuestPromptCard(onLogin)
            } else {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = cardColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                ) {
                    ProfileHeader(userState = userState, sessionState = sessionState)
                }

                // The live subscription wins, and the fallback is used only when it is null. If
                // both are null, sub stays null.
                val sub = subscriptionState.value ?: fallbackSubscription.value
                // Comparing with true makes a missing subscription count as not premium. For
                // example, a null sub gives premiumActive false.
                val premiumActive = sub?.isCurrentlyValid == true
                // Premium swaps in a fixed container color, and otherwise the card matches the
                // other cards' cardColor.
                val subContainerColor =
                    if (premiumActive) Color(0xFF132F24) else cardColor
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = subContainerColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    SubscriptionCard(
                        isPremium = premiumActive,
                        subscription = sub,
                        onEdit = onEdit
                    )
                }

                // Both boxes take weight 1f, so they split the width left after the 12 dp gap
                // equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The streak is shown with a unit suffix, so 5 becomes "5 siku", while the
                    // article count below is shown as a bare number.
                    showProfileStatBoxDefault(
                        icon = Icons.Filled.LocalFireDepartment,
                        title = "Mfululizo (Streak)",
                        value = "${streakDays.value} siku",
                        highlightColor = errorColor,
                        modifier = Modifier.weight(1f)
                    )
                    showProfileStatBoxDefault(
                        icon = Icons.Filled.MenuBook,
                        title = "Makala Zilizosomwa",
                        value = "${articleCount.value}",
                        highlightColor = secondaryColor,
                        modifier = Modifier.weight(1f)
                    )
                }

                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = cardColor)
                ) {
                    // Receives the dialog flag holder itself rather than its value, so the content
                    // can both read and change it.
                    ProfileStatsContent(
                        onPaymentHistoryClick = onOpenArticle,
                        onReadingClick = onOpenCourse,
                        onEditProfileClick = onLogout,
                        showLogoutDialog = dialogState
                    )
                }

            }
        }
    }
}
