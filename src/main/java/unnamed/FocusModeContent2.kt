/*
 * Lays out a full-screen, vertically scrolling dark column of four rounded cards: main content,
 * stats, settings and a tinted info card. The class only holds the coroutine scope, Android
 * context and Compose state holders given to it and forwards them to the child composables. invoke
 * must run inside a composition and takes the surrounding Scaffold's padding. Only the main card
 * gets all seven constructor values, while stats gets one, settings three and the info card none.
 */
package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class FocusModeContent2(
    private val scope: CoroutineScope,
    private val context: Context,
    private val focusState: State<FirebaseUser?>,
    private val tpid: MutableState<Boolean>,
    private val isTeamTimerRunning: MutableState<FocusSettings>,
    private val teamNameInput: MutableState<Long>,
    private val teamIdInput: MutableState<Long>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val scrollState = rememberScrollState()

        // Order matters here: background comes before the scaffold padding so the colour also
        // fills behind it, and the 20.dp padding follows verticalScroll so it scrolls with the
        // content instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A1628))
                .padding(padding)
                .verticalScroll(scrollState)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Main Card
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF1B2B44)
                )
            ) {
                // A new FocusModeContent is built on every recomposition of invoke, and with makes
                // it the receiver so RenderContent resolves against that instance.
                with(FocusModeContent(
                    scope,
                    context,
                    focusState,
                    tpid,
                    isTeamTimerRunning,
                    teamNameInput,
                    teamIdInput
                )) { RenderContent() }
            }

            // Stats Card
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF1B2B44)
                )
            ) {
                // The stats and settings cards receive the very same isTeamTimerRunning state
                // holder.
                FocusStatsCard(isTeamTimerRunning)
            }

            // Settings Card
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF1B2B44)
                )
            ) {
                FocusSettingsCard(scope, context, isTeamTimerRunning)
            }

            // Unlike the opaque cards above, this one uses purple at 10% alpha, so the dark column
            // background shows through it.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF7C3AED).copy(alpha = 0.1f)
                )
            ) {
                FocusInfoCard()
            }

        }
    }
}
