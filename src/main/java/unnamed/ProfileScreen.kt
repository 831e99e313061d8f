/*
 * Draws the profile screen and its parts in Compose, with shared colour values for the dark theme.
 * ProfileScreen collects the signed-in user, the subscription and the gamification flows into
 * state, and reloads the Firestore profile document whenever the user id changes. It hands those
 * states to ProfileScreenContent2 for the scrolling body. Two remembered flags open the
 * delete-account and sign-out dialogs. A completed deletion and a confirmed sign-out both end in
 * onLoggedOut. ProfileActionRow and SubscriptionCard draw only from their arguments.
 */
@file:JvmName("ProfileScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** Colours of the profile screen (dark cards, gradient avatar). */
val primaryColor = Color(0xFF6C63FF)

val secondaryColor = Color(0xFF00D4FF)

val errorColor = Color(0xFFFF6B6B)

val cardColor = Color(0xFF1E293B)

/** The same colours as the Java lambdas read them: packed Color values. */
object ProfileScreenStyle {
    @JvmField
    val initFlag: Int = 0

    // toLong reinterprets the Color's packed 64-bit ULong without changing its bits, so the Long
    // carries the colour and its colour space exactly as stored.
    @JvmField
    val SecondaryColor: Long = secondaryColor.value.toLong()

    // Built the same way from errorColor; SingletonLambda8 and SingletonLambda9 read it for their
    // button labels.
    @JvmField
    val ErrorColor: Long = errorColor.value.toLong()
}

/** The stat box as ProfileScreenContent2 calls it, run through its restart lambda (ImageIconContent). */
@Composable
fun showProfileStatBoxDefault(icon: ImageVector, title: String, value: String, highlightColor: Color, modifier: Modifier = Modifier) =
    composeJava(ImageIconContent(icon, title, value, highlightColor.value.toLong(), modifier, 0, 0))

/** One statistic (streak, articles read) in a card. */
@JvmName("showProfileStatBox")
@Composable
fun showProfileStatBox(
    icon: ImageVector,
    title: String,
    value: String,
    highlightColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the card itself, so a size or weight set by the caller applies
    // to the whole box, while the shape and cardColor stay fixed.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor)
    ) {
        // Arguments go in the order highlightColor, value, title, which differs from this
        // function's own order, where title comes before value.
        ProfileStatBox(icon, highlightColor, value, title)
    }
}

/** A row of the profile's action list: tinted icon, title and subtitle, and a chevron. */
@Composable
fun ProfileActionRow(icon: ImageVector, title: String, subtitle: String, color: Color, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, including its 16 dp margin, reacts to
    // taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile behind the icon uses the same colour at 15% opacity, so each row's colour shows
        // both as the icon tint and as a faint background.
        Box(
            modifier = Modifier.size(40.dp).background(color.copy(alpha = 0.15f), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, tint = color)
        }
        // weight(1f) gives the text column all the width that the fixed tile and chevron leave,
        // which keeps the chevron at the right edge however long the title is.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
        }
        Icon(Icons.Default.ChevronRight, contentDescription = null, tint = Color.White.copy(alpha = 0.4f))
    }
}

/** The user's role badge beside the education level (Swahili name unless the language is English). */
@Composable
fun ProfileRoleLabel(userState: MutableState<UserProfile?>) {
    // The flag is true for every language except "en". A language "fr" therefore takes the same
    // branch as "sw", while the sign-out dialog below shows English for "fr" because it tests for
    // "sw". With no profile or no role, the label is an empty string.
    Text(
        userState.value?.userRole?.getLocalizedName(Localizer.getLanguage() != "en") ?: "",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = errorColor,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium
    )
}

/** The subscription card: the package and days left while premium, else an invitation to subscribe. */
@Composable
fun SubscriptionCard(isPremium: Boolean, subscription: UserSubscription?, onEdit: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star's tint follows isPremium alone, while the text below also needs a subscription.
        Icon(Icons.Default.Star, contentDescription = null, tint = if (isPremium) Color(0xFFFFD700) else secondaryColor)
        Column(modifier = Modifier.weight(1f)) {
            // Both conditions are needed for the package text. isPremium true with a null
            // subscription shows the premium star tint but the standard-account text.
            if (isPremium && subscription != null) {
                Text(subscription.packageName, color = Color.White, fontWeight = FontWeight.Bold)
                Text("Siku ${subscription.daysRemaining} zimebaki", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            } else {
                Text("Akaunti ya Kawaida", color = Color.White, fontWeight = FontWeight.Bold)
                Text("Jiunge na kifurushi upate huduma zote", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            }
        }
        Icon(Icons.Default.ChevronRight, contentDescription = null, tint = Color.White.copy(alpha = 0.4f))
    }
}

/** Deletes the signed-in account: its users/{uid} profile, then the account itself (which signs out). */
suspend fun deleteAccount() {
    // With nobody signed in, the function returns at once and deletes nothing.
    val user = AuthRepository.currentUser.value ?: return
    // The profile document is deleted first, while the account still exists. If this await throws,
    // the exception leaves the function and the account is not deleted.
    FirebaseFirestore.getInstance().collection("users").document(user.uid).delete().await()
    user.delete().await()
}

/**
 * The profile: a guest prompt when nobody is signed in, else the header (users/{uid}), the
 * subscription card, the streak and articles-read boxes and the action list; logging out asks first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onSubscriptions: () -> Unit,
    onPaymentHistory: () -> Unit,
    onContinueReading: () -> Unit,
    onEditProfile: () -> Unit,
    onLoggedOut: () -> Unit
) {
    val context = LocalContext.current
    // collectAsState starts from the StateFlow's current value, so a user who is already signed in
    // is seen on the first frame.
    val sessionState = AuthRepository.currentUser.collectAsState()
    // Starts as null, so the header has no profile until the read below completes, and it is lost
    // when the screen leaves composition.
    val userState = remember { mutableStateOf<UserProfile?>(null) }
    val subscriptionState = SubscriptionRepo.subscriptionFlow.collectAsState()
    val fallbackSubscription = remember { mutableStateOf<UserSubscription?>(null) }
    // 0 is shown for streak and article count until each flow first emits.
    val streakDays = GamificationFlows.studyStreakFlow(context).collectAsState(0)
    val articleCount = GamificationFlows.articlesReadFlow(context).collectAsState(0)
    // ProfileScreenContent2 receives this flag, so the body can open the sign-out dialog drawn at
    // the end of this function.
    val showLogoutDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The scope is tied to this composition, so leaving the screen cancels a deletion still in
    // progress.
    val scope = rememberCoroutineScope()

    // The profile document is read again whenever the signed-in user changes.
    LaunchedEffect(sessionState.value?.uid) {
        val uid = sessionState.value?.uid
        // Signing out clears the profile at once. Switching from one user to another keeps the old
        // profile shown until the new read finishes, because the assignment waits on await. If the
        // key changes mid-read, this effect is cancelled and its result is never assigned.
        userState.value = if (uid == null) null else try {
            // toObject gives null for a document that does not exist, which the header sees the
            // same way as a signed-out state.
            FirebaseFirestore.getInstance().collection("users").document(uid).get().await().toObject(UserProfile::class.java)
        } catch (e: Exception) {
            // Any read or mapping failure leaves the header without a profile rather than ending
            // the screen with an exception.
            null
        }
    }

    Scaffold(
        containerColor = Color(0xFF0F172A),
        topBar = {
            TopAppBar(
                title = { composeJava(ComposableSingletons.lambda1) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Localizer.translate("common.back"), tint = Color.White)
                    }
                },
                actions = {
                    if (sessionState.value != null) {
                        // The delete action is offered only while a session is present.
                        TextButton(onClick = { showDeleteDialog.value = true }) { composeJava(ComposableSingletons.lambda9, this) }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }
    ) { pad ->
        Box(Modifier.fillMaxSize()) {
            // The states themselves, not their values, are passed so that the content reads the
            // current values each time it is drawn. The call returns a function that is then given
            // the scaffold's padding.
            ProfileScreenContent2(
                rememberScrollState(), onLogin, sessionState, userState, subscriptionState, fallbackSubscription,
                onSubscriptions, streakDays, articleCount, onPaymentHistory, onContinueReading, onEditProfile,
                showLogoutDialog
            )(pad)
        }
    }

    if (showDeleteDialog.value) {
        // The confirm button clears the flag first and then launches the deletion, so the dialog
        // is already gone while the deletion runs.
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = { composeJava(ComposableSingletons.lambda5) },
            text = { composeJava(ComposableSingletons.lambda7) },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    scope.launch {
                        // onLoggedOut runs only after both deletions finish. Any exception skips
                        // it, and the screen stays as it was, with the dialog closed.
                        try {
                            deleteAccount()
                            onLoggedOut()
                        } catch (e: Exception) {
                        }
                    }
                }) { composeJava(ComposableSingletons.lambda8, this) }
            },
            dismissButton = { composeJava(ProfileScreenContent(showDeleteDialog)) }
        )
    }

    // Confirming clears the flag, signs out and calls onLoggedOut in one click, without waiting
    // for anything.
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            title = { Text(if (Localizer.getLanguage() == "sw") "Toka kwenye Akaunti?" else "Sign out?") },
            text = { Text(if (Localizer.getLanguage() == "sw") "Utahitaji kuingia tena ili kuona wasifu wako." else "You will need to sign in again to see your profile.") },
            confirmButton = {
                TextButton(onClick = {
                    showLogoutDialog.value = false
                    AuthRepository.signOut()
                    onLoggedOut()
                }) { Text(Localizer.translate("profile.signOut")) }
            },
            dismissButton = {
                TextButton(onClick = { showLogoutDialog.value = false }) { Text(Localizer.translate("common.cancel")) }
            }
        )
    }
}
