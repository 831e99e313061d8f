/*
 * Holds the app's root composable and the three startup dialogs it composes above the navigation
 * scaffold. ElimikaApp creates the nav controller and shared SearchViewModel, and shows the bottom
 * bar only on routes listed in navItems. Once the first back-stack entry exists, a one-time effect
 * consumes pending PDF and AI requests from SettingsState, clearing each before navigating. Each
 * dialog keeps a remembered show flag that its buttons or dismiss request switch off.
 */
@file:JvmName("ElimikaAppDialogs")

package unnamed

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.first

/**
 * The route strings here are what ElimikaApp matches the current destination against to decide
 * whether the bottom bar appears.
 */
@JvmField
val navItems: List<NavItem> = listOf(NavItem("home", "nav.home", Icons.Default.Home), NavItem("sources", "nav.browse", Icons.Default.Explore), NavItem("search", "nav.search", Icons.Default.Search), NavItem("bookmarks", "nav.saved", Icons.Default.Bookmark), NavItem("ai", "nav.ai", Icons.AutoMirrored.Filled.Chat))

@Composable
fun AppAnnouncementDialog() {
    val announcementState = AppStateHolder.appAnnouncement
    val context = LocalContext.current
    val appAnnouncement = announcementState.value
    // Nothing is shown when there is no announcement, it is disabled, or its message is blank,
    // which includes whitespace only.
    if (appAnnouncement != null && appAnnouncement.enabled) {
        val message = appAnnouncement.message
        if (message.isNotBlank()) {
            // Remembered without keys, so while this branch stays composed a dismissal holds even
            // if the announcement's content changes.
            val show = remember { mutableStateOf(true) }
            if (show.value) {
                AlertDialog(
                    onDismissRequest = { show.value = false },
                    confirmButton = { AnnouncementConfirmButton(context, announcementState, show) },
                    dismissButton = { AnnouncementDismissButton(announcementState, show) },
                    icon = { AnnouncementIcon() },
                    title = { AnnouncementTitle(announcementState) },
                    text = { AnnouncementText(announcementState) }
                )
            }
        }
    }
}

@Composable
fun AppUpdateDialog() {
    val appUpdateState = AppStateHolder.appUpdate
    val context = LocalContext.current
    val appUpdate = appUpdateState.value
    // Only offer the update when the published version code is newer than this build
    if (appUpdate != null && appUpdate.latestVersionCode > 150) {
        // UpdateConfirmButton is not given the show flag, so from this code the dialog hides only
        // through onDismissRequest or UpdateDismissButton.
        val show = remember { mutableStateOf(true) }
        if (show.value) {
            AlertDialog(
                onDismissRequest = { show.value = false },
                confirmButton = { UpdateConfirmButton(context, appUpdateState) },
                dismissButton = { UpdateDismissButton(appUpdateState, show) },
                title = { UpdateTitle() },
                text = { UpdateText(appUpdateState) }
            )
        }
    }
}

@Composable
fun ElimikaApp() {
    val navController = rememberNavController()
    val homeViewModel: SearchViewModel = viewModel()
    // Reading the entry as state recomposes ElimikaApp on every navigation, refreshing
    // currentRoute and showBottomBar.
    val onEscapeKey = navController.currentBackStackEntryAsState().value
    val currentRoute = onEscapeKey?.destination?.route
    val outList = navItems.map { it.route }
    // A null route, as before the graph has an entry, is not in the list, so the bar stays hidden.
    val showBottomBar = outList.contains(currentRoute)
    Localizer.getLanguage()
    // Computed once while ElimikaApp stays composed; a later change to hasSeenOnboarding does not
    // change the string passed to NavHostContent.
    val windowFrameState = remember { if (!SettingsState.hasSeenOnboarding.value) "onboarding" else "home" }
    // Keyed on Unit, so the effect runs once when ElimikaApp enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // NavHostContent sets the graph when the Scaffold lays out, after this effect may start;
        // navigating before its first entry throws.
        navController.currentBackStackEntryFlow.first()
        val pendingPdfUrl = SettingsState.pendingPdfUrl
        val pendingPdfTitle = SettingsState.pendingPdfTitle
        // Both values must be set; with only one present, neither is cleared and no navigation
        // happens.
        if (pendingPdfUrl != null && pendingPdfTitle != null) {
            // Cleared before navigating so a later run of the effect cannot open the same PDF
            // twice.
            SettingsState.pendingPdfUrl = null
            SettingsState.pendingPdfTitle = null
            // Uri.encode escapes reserved characters, so a URL holding ? or & cannot break the
            // route's query; a space becomes %20.
            navController.navigate("pdf?url=" + Uri.encode(pendingPdfUrl) + "&title=" + Uri.encode(pendingPdfTitle))
        }
        // Checked after the PDF step, so when both are pending the AI screen is pushed above the
        // PDF screen.
        if (SettingsState.openAi) {
            SettingsState.openAi = false
            navController.navigate("ai")
        }
    }
    // All three are composed on every pass, and each decides for itself whether to show.
    AppUpdateDialog()
    AppAnnouncementDialog()
    LegalDisclaimerDialog()
    Scaffold(bottomBar = { BottomBar(showBottomBar, currentRoute, navController) }) { padding ->
        NavHostContent(navController, windowFrameState, homeViewModel, padding)
    }
}

@Composable
fun LegalDisclaimerDialog() {
    // Read once when first remembered; the only code given this state to change it is
    // DisclaimerAcceptButton, which is what closes the dialog.
    val downloadState = remember { mutableStateOf(!SettingsState.hasAcceptedDisclaimer.value) }
    if (downloadState.value) {
        // The disclaimer can only be closed by accepting it
        AlertDialog(
            onDismissRequest = { },
            confirmButton = { DisclaimerAcceptButton(downloadState) },
            icon = { DisclaimerIcon() },
            title = { DisclaimerTitle() },
            text = WelcomeTextLambda,
            // WelcomeTextLambda's light text wants the dark dialog the other dialogs use.
            containerColor = Color(0xFF1B2B44), iconContentColor = Color.White, titleContentColor = Color.White
        )
    }
}
