/*
 * Shows four numbered help entries in a scrollable column spaced 10 dp apart: exams, the AI
 * assistant, results with the timetable, and study groups. Each entry calls
 * Localizer.getLanguage() and shows Swahili text when the call returns "sw", or English otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsHelpContent() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            if (Localizer.getLanguage() == "sw") {
                "📖 1. Mitihani & Past Papers:\n" +
                    "Fungua mitihani ya NECTA, mock, na notes. Unaweza kusoma mtandaoni au kupakua (Download) kwa matumizi " +
                    "bila intaneti."
            } else {
                "📖 1. Exams & Past Papers:\nOpen NECTA past papers, mock exams, and notes. Read online or download for offline study."
            },
        )
        Text(
            if (Localizer.getLanguage() == "sw") {
                "🤖 2. Elimika AI Msaidizi:\nUliza swali lolote la kitaaluma kwenye tab ya AI, au bonyeza swali lolote " +
                    "kwenye mtihani upate ufafanuzi wa papo hapo."
            } else {
                "🤖 2. Elimika AI Assistant:\nAsk any academic questions on the AI tab or get instant explanations for tricky concepts."
            },
        )
        Text(
            if (Localizer.getLanguage() == "sw") {
                "📊 3. Matokeo & Ratiba (Bure):\n" +
                    "Hifadhi na fuatilia alama zako za mitihani na panga ratiba yako ya masomo ya kila siku bila malipo."
            } else {
                "📊 3. Exam Results & Timetable (Free):\nTrack your exam scores and organize your daily study timetable completely free."
            },
        )
        // The numbers are written into the strings, so reordering entries means editing them in
        // both languages.
        Text(
            if (Localizer.getLanguage() == "sw") {
                "👥 4. Vikundi vya Jamii (Community):\n" +
                    "Jiunge na vikundi vya masomo kujadiliana maswali magumu na kubadilishana maarifa na wanafunzi wengine nchi nzima."
            } else {
                "👥 4. Study Groups (Community):\nJoin discussion groups to collaborate on hard questions with other students nationwide."
            },
        )
    }
}
