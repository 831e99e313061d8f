/*
 * Draws the first-run onboarding as a horizontal pager of slides. There is one slide per icon, and
 * each slide's title and description are looked up under numbered localization keys. Skip, and
 * both buttons on the last slide, go through finish. finish records onboarding as seen in
 * SettingsState and in shared preferences, then calls onGuest or onLogin. Earlier slides show a
 * Next button instead, which animates the pager one page forward on a coroutine scope tied to this
 * composition. The three small objects hold the Next, sign-in and guest button labels, each
 * translated whenever it is composed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** One onboarding slide: its icon, title and description. */
data class OnboardingSlide(val icon: ImageVector, val title: String, val description: String)

/** "Next" label of the onboarding button (ScreenLambdasAlt.secondLambda). */
object SecondLambdaAltContent {
    /**
     * The label is translated inside the composable, so each recomposition picks up the current
     * language.
     */
    @JvmField
    val INSTANCE: @Composable () -> Unit = { Text(Localizer.translate("onboarding.next")) }
}

/** "Sign in" label of the last slide (ScreenLambdasAlt.thirdLambda). */
object ThirdLambdaAltContent {
    @JvmField
    val INSTANCE: @Composable () -> Unit = { Text(Localizer.translate("onboarding.loginBtn")) }
}

/** "Continue as guest" label of the last slide (ScreenLambdasAlt.fourthLambda). */
object FourthLambdaAltContent {
    @JvmField
    val INSTANCE: @Composable () -> Unit = { Text(Localizer.translate("onboarding.guestBtn")) }
}

/** Marks onboarding seen, in SettingsState and as "has_seen_onboarding" in elimika_prefs. */
fun markOnboardingSeen(context: Context) {
    // The in-memory flag is set first, so observers react at once. apply() then writes the
    // preference in the background without blocking the click.
    SettingsState.hasSeenOnboarding.value = true
    context.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE).edit().putBoolean("has_seen_onboarding", true).apply()
}

/**
 * The onboarding pager: four slides, skip at the top; the last slide offers sign-in (onLogin) or
 * going on as a guest (onGuest). Skipping goes on as a guest.
 */
@Composable
fun OnboardingScreen(onLogin: () -> Unit, onGuest: () -> Unit) {
    val context = LocalContext.current
    // The icon list fixes both the slide order and the slide count. Slide index i reads keys
    // numbered i + 1; for example, index 0 reads onboarding.slide1.title.
    val icons = listOf(Icons.Filled.MenuBook, Icons.Filled.Groups, Icons.Filled.CloudDownload, Icons.Filled.Lock)
    val pages = icons.mapIndexed { i, icon ->
        OnboardingSlide(icon, Localizer.translate("onboarding.slide${i + 1}.title"), Localizer.translate("onboarding.slide${i + 1}.desc"))
    }
    // pageCount is a lambda, so the pager reads pages.size (4 here) whenever it needs the count.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    val scope = rememberCoroutineScope()
    // The seen flag is saved before next runs, so a callback that navigates away still leaves
    // onboarding marked as done.
    val finish: (() -> Unit) -> Unit = { next -> markOnboardingSeen(context); next() }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { finish(onGuest) }) { composeJava(ScreenLambdasAlt.firstLambda, this) }
            }
            // weight(1f) gives the pager whatever height remains after the skip row and the button
            // column.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                OnboardingPageContent(pages)(this, page)
            }
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // With four slides, pages 0 to 2 show Next, and page 3 (pages.size - 1) shows
                // sign-in and guest instead.
                if (pagerState.currentPage < pages.size - 1) {
                    // The target page is read at click time. The branch above keeps the current
                    // page below the last one, so page 3 is the furthest this button can scroll
                    // to.
                    Button(onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } }, modifier = Modifier.fillMaxWidth()) {
                        label(ScreenLambdasAlt.secondLambda)
                    }
                } else {
                    Button(onClick = { finish(onLogin) }, modifier = Modifier.fillMaxWidth()) { label(ScreenLambdasAlt.thirdLambda) }
                    Spacer(Modifier.height(8.dp))
                    OutlinedButton(onClick = { finish(onGuest) }, modifier = Modifier.fillMaxWidth()) { label(ScreenLambdasAlt.fourthLambda) }
                }
            }
        }
    }
}

/** Shows one of ScreenLambdasAlt's singleton labels. */
@Composable
private fun label(lambda: ComposableLambda) {
    composeJava(lambda)
}
