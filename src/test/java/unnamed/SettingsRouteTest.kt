package unnamed

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings route: the update check against the remote version (config/app_version, read
 * through the Firestore stand-in), terms and privacy, and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsRouteTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun english() {
        Localizer.languageState.value = "en"
        SettingsState.appContext = RuntimeEnvironment.getApplication()
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        AuthRepository.signOut()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }

    private fun remoteVersion(code: Int) = runBlocking {
        FirebaseFirestore.getInstance().collection("config").document("app_version")
            .set(mapOf("latestVersionCode" to code, "downloadUrl" to "https://example.com/elimika.apk")).await()
    }

    @Test
    fun downloadingEverythingOfflineAsksFirstThenQueuesTheOfflineSync() {
        val app = RuntimeEnvironment.getApplication()
        compose.showAccountRoutes("settings")
        compose.onNodeWithText("Download ALL Exams").performClick()
        compose.onNodeWithText("Download Now").performClick()
        compose.waitForIdle()

        val work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(OFFLINE_CONTENT_SYNC).get()
        assertEquals(1, work.size)
        assertEquals(0, compose.onAllNodes(hasText("Download Now")).fetchSemanticsNodes().size)
    }

    @Test
    fun theUpdateCheckReportsAnUpdateOnlyAboveTheAppsVersion() {
        remoteVersion(150)
        compose.showAccountRoutes("settings")
        compose.onNodeWithText("App Version").performScrollTo().performClick()
        waitForText("Checking for updates...")
        waitForText("1.0.0 (Latest)")

        remoteVersion(151)
        compose.onNodeWithText("App Version").performClick()
        waitForText("Update available! Tap to download")
    }

    @Test
    fun termsAndPrivacyOpenAndLogoutSignsOutAfterConfirming() {
        val user = runBlocking { AuthRepository.signUpWithEmail("baraka.settings@example.com", "siri123").getOrThrow() }
        val nav = compose.showAccountRoutes("settings")
        compose.onNodeWithText("Terms of Use").performScrollTo().performClick()
        waitForText("Last Updated: January 2026")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Privacy Policy").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals("privacy", nav.currentDestination?.route)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Sign Out", substring = true).performScrollTo().performClick()
        assertEquals(user.uid, AuthRepository.currentUser.value?.uid)
        compose.onNodeWithText("Sign Out").performClick()
        compose.waitForIdle()
        assertNull(AuthRepository.currentUser.value)
        assertEquals("home", nav.currentDestination?.route)
    }
}
