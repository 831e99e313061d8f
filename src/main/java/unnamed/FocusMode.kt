/*
 * Runs the focus-mode screen from five remembered states that the screen owns and passes down to
 * FocusModeContent2. One effect copies the stored preferences flow into that state, so settings
 * and any running session reappear on entry. A second effect, keyed on isActive, polls the
 * remaining time every second while a session runs. At zero it records the study time for the
 * signed-in user and marks the session inactive. The smaller composables draw the duration chips,
 * the start/stop button face and the stats and info cards.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Focus mode: the timer card (FocusModeContent), stats, settings and info cards under the
 * FocusModeAppBar. The running session lives in FocusModePrefs, so the screen picks it up again
 * when it opens; the ticker ends a session whose time has run out.
 */
@Composable
fun FocusModeScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val currentUser = AuthRepository.currentUser.collectAsState()
    val isActive = remember { mutableStateOf(false) }
    val focusSettings = remember { mutableStateOf(FocusSettings(false, false)) }
    val remainingMillis = remember { mutableStateOf(0L) }
    // Starts at 30 minutes and is replaced only by a session that the preferences report as
    // running.
    val selectedDuration = remember { mutableStateOf(30L) }

    LaunchedEffect(Unit) {
        // collect suspends for as long as the flow stays open, so this effect keeps applying
        // stored changes while the screen is shown.
        FocusModePrefs.getPreferencesFlow(context).collect { prefs ->
            focusSettings.value = FocusSettings(prefs.autoEnableDnd, prefs.blockSocialApps)
            // The stored duration is applied only while a session is on, so a length the user
            // picked while idle is not overwritten.
            if (prefs.isEnabled) selectedDuration.value = prefs.durationMinutes.toLong()
            isActive.value = prefs.isEnabled
        }
    }
    // Keyed on isActive: turning it true starts the loop, and turning it false cancels the effect
    // at its next suspension.
    LaunchedEffect(isActive.value) {
        while (isActive.value) {
            // The remaining time comes from the stored session on each tick rather than a local
            // countdown, so it stays right after the screen is reopened.
            remainingMillis.value = FocusModePrefs.getRemainingFocusMillis(context)
            // Only an exact 0 ends the session here.
            if (remainingMillis.value == 0L) {
                // The uid is null when no user is signed in, and that null is passed on as is.
                FocusModePrefs.recordStudyTime(context, currentUser.value?.uid)
                // Changing the key cancels this effect during the delay below, so the loop stops
                // after this tick.
                isActive.value = false
            }
            delay(1000)
        }
    }

    Scaffold(
        topBar = { (FocusModeAppBar(onBack) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) },
        containerColor = Color(0xFF0A1628)
    ) { padding ->
        FocusModeContent2(scope, context, currentUser, isActive, focusSettings, remainingMillis, selectedDuration)(padding)
    }
}

/** One preset length in minutes; the chosen one is filled. */
@Composable
fun DurationChip(minutes: Long, selected: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = if (selected) Color(0xFF7C3AED) else Color(0xFF1B2B44)),
        content = DurationChipContent2(minutes, selected) as @Composable RowScope.() -> Unit
    )
}

/** Start or stop, as the session stands. */
@Composable
fun RowScope.ButtonContent(isActive: MutableState<Boolean>) {
    // Reading isActive.value here makes both the icon and the caption recompose when a session
    // starts or stops.
    Icon(if (isActive.value) Icons.Default.Stop else Icons.Default.PlayArrow, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text(if (isActive.value) "Simamisha Focus" else "Anza Focus", fontWeight = FontWeight.Bold)
}

/** Minutes focused so far, from the stored total; the settings state is the screen's. */
@Composable
fun FocusStatsCard(focusSettings: MutableState<FocusSettings>) {
    val context = LocalContext.current
    // The flow is obtained once per card; prefs stays null until the first emission, so the total
    // shows 0 until then.
    val prefs by remember { FocusModePrefs.getPreferencesFlow(context) }.collectAsState(null)
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Takwimu", style = MaterialTheme.typography.titleMedium, color = Color.White, fontWeight = FontWeight.Bold)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Jumla ya muda wa focus", color = Color.White.copy(alpha = 0.7f))
            Text("${prefs?.totalFocusTime ?: 0L} dakika", color = Color.White, fontWeight = FontWeight.Bold)
        }
        Text(
            "Dakika 30+ = pointi 5, saa 1+ = pointi 15" + if (focusSettings.value.isDndEnabled) " · DND imewashwa" else "",
            color = Color.White.copy(alpha = 0.5f), style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * A fixed Swahili explanation of focus mode that reads no state.
 */
@Composable
fun FocusInfoCard() {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Focus Mode ni nini?", color = Color.White, fontWeight = FontWeight.Bold)
        Text(
            "Chagua muda, bonyeza Anza, na usome bila kusumbuliwa. Ukisimamisha, dakika zako zinahesabiwa na unapata pointi.",
            color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall
        )
    }
}
