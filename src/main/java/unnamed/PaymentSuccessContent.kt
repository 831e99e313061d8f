/*
 * Shows a payment status screen driven by one boolean state. Each part reads successState.value,
 * so when it flips the column recomposes. The surface color changes, the radar animation gives way
 * to the rotating tick, and AnimatedContent transitions the status text.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PaymentSuccessContent(successState: MutableState<Boolean>) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = if (successState.value) Color(0xFFE8F5E9) else MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f),
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            PaymentSuccessSurfaceContent(successState)
        }

        // Both animations fill the same fixed 160 dp box, so swapping them does not shift the
        // layout below.
        Box(modifier = Modifier.size(160.dp), contentAlignment = Alignment.Center) {
            if (!successState.value) {
                BankProcessingRadarAnimation(Modifier.fillMaxSize())
            } else {
                BankSuccessRotatingTickAnimation(Modifier.fillMaxSize())
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The remembered transition spec is created once and reused across recompositions;
        // PaymentStatusContent draws the text for whichever boolean is the current target.
        AnimatedContent(
            targetState = successState.value,
            transitionSpec = remember { LazyKeyProvider2(8) },
            label = "payment_text_anim",
            content = PaymentStatusContent.INSTANCE as @Composable AnimatedContentScope.(Boolean) -> Unit
        )
    }
}
