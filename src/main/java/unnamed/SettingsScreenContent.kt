/*
 * Lays out the settings screen as one vertically scrolling column of five titled sections: offline
 * content, app settings, AI server, support and about. The sections are separated by 16 dp
 * spacers, and the column ends with 32 dp of space. The caller owns every state holder and
 * callback, and this composable only routes them to the section composables.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsScreenContent(
    pad: androidx.compose.foundation.layout.PaddingValues,
    downloadState: State<OfflineExamDownloader.DownloadState>,
    syncStatus: MutableState<String>,
    isSyncing: MutableState<Boolean>,
    syncEnabled: MutableState<Boolean>,
    lastSyncTime: MutableState<Long?>,
    offlineStorageSize: MutableState<String>,
    fullOfflineSize: MutableState<String>,
    downloadRequested: MutableState<Boolean>,
    scope: kotlinx.coroutines.CoroutineScope,
    ctx: android.content.Context,
    expandedFeedback: MutableState<Boolean?>,
    contactState: MutableState<Boolean>,
    onLangChange: () -> Unit,
    onThemeChange: () -> Unit
) {
    // Remembered, so the scroll position survives recomposition.
    val scrollState = androidx.compose.foundation.rememberScrollState()
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(pad)
            .verticalScroll(scrollState),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        settingsSectionWithLambda("Offline Content") {
            SettingsSectionContent(
                downloadState, syncStatus, isSyncing, syncEnabled, lastSyncTime, offlineStorageSize, fullOfflineSize,
                downloadRequested, scope, ctx
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        settingsSectionWithLambda("App Settings") {
            SettingsSectionContent2(ctx)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Only this title and the support title depend on the current language; the other titles
        // are fixed English strings.
        settingsSectionWithLambda(Localizer.translate("settings.aiServer")) {
            AiSettingsSection(ctx)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Any language code other than "sw" falls back to the English title.
        settingsSectionWithLambda(if (Localizer.getLanguage() == "sw") "Msaada na Mawasiliano" else "Contact & Support") {
            SupportSectionContent(ctx, expandedFeedback, contactState)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The two callbacks named for language and theme are wired to the terms and privacy clicks
        // of the about section.
        settingsSectionWithLambda("About") {
            SettingsAboutSection(
                onTermsClick = onLangChange,
                onPrivacyClick = onThemeChange,
                context = ctx,
                scope = scope
            )
        }
        // The larger trailing spacer leaves room below the last section when the column is
        // scrolled to its end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
