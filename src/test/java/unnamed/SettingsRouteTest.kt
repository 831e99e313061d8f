/*
 * Exercises the settings route through showAccountRoutes, or through NavHostContent directly when
 * a test has to navigate to the AI screen itself. Three rules are chained: ComposeHostRule
 * outermost, then ContentSites, then the compose rule, so the content sites are up before any
 * composition and are torn down after it. The @Before step fixes the language, gives SettingsState
 * the application context, installs a test WorkManager and resets OfflineExamDownloader's download
 * state, so each test starts from a fresh DownloadState. Most checks read effects outside the UI:
 * the WorkManager queue, files under filesDir, SharedPreferences, started activities, the recorded
 * server request and the Firestore config document.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import java.io.File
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings route: the offline sync and the full download (against the content sites'
 * replacement), the AI tutor's key and server, help and contact, the update check against the
 * remote version (config/app_version, read through the Firestore stand-in), terms and privacy, and
 * logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsRouteTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val sites = ContentSites()

    @get:Rule(order = 2)
    val compose = createComposeRule()

    @Before
    fun english() {
        Localizer.languageState.value = "en"
        SettingsState.appContext = RuntimeEnvironment.getApplication()
        // The test WorkManager lets the route enqueue work and lets the test read that work back
        // by its unique name.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        AuthRepository.signOut()
        // The download state is held in an object shared across tests, so it is replaced with a
        // new DownloadState here.
        OfflineExamDownloader.`access$get_downloadState$p`().value = OfflineExamDownloader.DownloadState()
    }

    /**
     * Each poll also drains the main looper, so results posted there are handled during the wait;
     * the limit is ten seconds.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }

    /**
     * set without merge replaces config/app_version completely, so each call fixes both the
     * version code and the download URL.
     */
    private fun remoteVersion(code: Int) = runBlocking {
        FirebaseFirestore.getInstance().collection("config").document("app_version")
            .set(mapOf("latestVersionCode" to code, "downloadUrl" to "https://example.com/elimika.apk")).await()
    }

    @Test
    fun syncingOfflineContentAsksFirstThenQueuesTheOfflineSync() {
        val app = RuntimeEnvironment.getApplication()
        compose.showAccountRoutes("settings")
        compose.onNodeWithText("Sync Offline Content").performClick()
        compose.onNodeWithText("Download Now").performClick()
        compose.waitForIdle()

        val work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(OFFLINE_CONTENT_SYNC).get()
        // Exactly one entry under OFFLINE_CONTENT_SYNC means the confirmation enqueued the work
        // once.
        assertEquals(1, work.size)
        // Confirming must also close the dialog.
        assertEquals(0, compose.onAllNodes(hasText("Download Now")).fetchSemanticsNodes().size)
    }

    @Test
    fun downloadingAllExamsFetchesEveryPostsFilesAndListsThem() {
        val app = RuntimeEnvironment.getApplication()
        val nav = compose.showAccountRoutes("settings")
        compose.onNodeWithText("Download ALL Exams").performClick()
        // The size warning must appear in the dialog before the download is confirmed.
        compose.onNodeWithText("Size: ~2-3 GB").assertExists()
        compose.onNodeWithText("Download Now").performClick()
        // Leaving the screen at once does not stop the download.
        compose.runOnUiThread { nav.navigate("home") }
        compose.waitForIdle()
        // Popping back returns to settings, where the finished download's text can be read.
        compose.runOnUiThread { nav.popBackStack() }
        waitForText("Complete!")

        // The one post with a file link and a poster gives two items; the poster's site is not on this machine.
        val metadata = File(app.filesDir, "offline_exams/metadata.json").readText()
        // The metadata file is matched with its exact spacing; titles are the post title joined to
        // the file name, or to "Image" for the poster.
        assertTrue(metadata.contains("\"totalItems\": 2"))
        assertTrue(metadata.contains("\"title\": \"Mwendo na Nguvu - fizikia-f2.pdf\""))
        assertTrue(metadata.contains("\"title\": \"Mwendo na Nguvu - Image\""))
    }

    @Test
    fun anAiKeyAndServerSavedInSettingsLetTheTutorAnswer() {
        // The try/finally stops the server and clears the key even when an assertion fails.
        val server = AiServerStandIn.start { prompt -> "Jibu: $prompt" }
        try {
            runBlocking { AuthRepository.signUpWithEmail("neema${System.nanoTime()}@example.com", "somo1234").getOrThrow() }
            lateinit var nav: NavHostController
            compose.setContent {
                nav = rememberNavController()
                // The test builds its own NavHostContent so it keeps the controller and can
                // navigate to the AI route itself.
                ElimikaTheme { NavHostContent(nav, "settings", viewModel(), PaddingValues()) }
            }
            // Fields are chosen by index: the first editable field takes the server URL and the
            // second takes the key.
            compose.onAllNodes(hasSetTextAction())[0].performScrollTo().performTextReplacement(server.url("").toString().trimEnd('/'))
            compose.onAllNodes(hasSetTextAction())[1].performScrollTo().performTextReplacement("gsk-student-key")
            compose.onNodeWithText("Save").performScrollTo().performClick()
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("elimika_prefs", 0)
            // The key must be written under groq_key as soon as Save is tapped.
            assertEquals("gsk-student-key", prefs.getString("groq_key", null))

            compose.runOnUiThread { nav.navigate("ai") }
            compose.waitForIdle()
            compose.onNode(hasSetTextAction()).performTextInput("Nini maana ya nishati?")
            // The send button's description is looked up through Localizer so it follows the
            // current language.
            compose.onNodeWithContentDescription(Localizer.translate("ai.send")).performClick()
            waitForText("Jibu: Nini maana ya nishati?")
            // The first request the server recorded must carry the saved key as a Bearer token.
            assertEquals("Bearer gsk-student-key", server.takeRequest().getHeader("Authorization"))
        } finally {
            SettingsState.apiKey.value = ""
            server.shutdown()
        }
    }

    @Test
    fun helpExplainsTheAppAndContactOpensWhatsApp() {
        val app = RuntimeEnvironment.getApplication()
        compose.showAccountRoutes("settings")
        compose.onNodeWithText("How to Use").performScrollTo().performClick()
        compose.onNodeWithText("Exams & Past Papers", substring = true).assertExists()
        compose.onNodeWithText("OK").performClick()
        // OK must close the help dialog.
        assertEquals(0, compose.onAllNodes(hasText("Exams & Past Papers", substring = true)).fetchSemanticsNodes().size)

        compose.onNodeWithText("Contact us (WhatsApp)").performScrollTo().performClick()
        // The leading space makes the exact match pick the dialog's button rather than the
        // "Contact us (WhatsApp)" row.
        compose.onNodeWithText(" WhatsApp").performClick()
        // The started activity's data must point at host wa.me.
        assertEquals("wa.me", shadowOf(app).nextStartedActivity.data?.host)
        assertEquals(0, compose.onAllNodes(hasText(" WhatsApp")).fetchSemanticsNodes().size)
    }

    @Test
    fun shareAppStartsTheShareChooserWithTheAppsText() {
        compose.showAccountRoutes("settings")
        compose.onNodeWithText("Share app").performScrollTo().performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the shared text is read
        // from that inner intent.
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(Localizer.translate("settings.shareText"), send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun theUpdateCheckReportsAnUpdateOnlyAboveTheAppsVersionAndATapThenOpensItsDownload() {
        // Remote 150 must read as latest while remote 151 reads as an update, so with a strict
        // comparison the app's own version code here is 150.
        remoteVersion(150)
        compose.showAccountRoutes("settings")
        compose.onNodeWithText("App Version").performScrollTo().performClick()
        // The checking message must show before the result.
        waitForText("Checking for updates...")
        waitForText("1.0.0 (Latest)")

        remoteVersion(151)
        // A second tap runs the check again and picks up the new remote value.
        compose.onNodeWithText("App Version").performClick()
        waitForText("Update available! Tap to download")
        // Once an update has been reported, a tap opens the document's download URL.
        compose.onNodeWithText("App Version").performClick()
        assertEquals("https://example.com/elimika.apk", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun termsAndPrivacyOpenAndLogoutSignsOutAfterConfirming() {
        val user = runBlocking { AuthRepository.signUpWithEmail("baraka.settings${System.nanoTime()}@example.com", "siri123").getOrThrow() }
        val nav = compose.showAccountRoutes("settings")
        compose.onNodeWithText("Terms of Use").performScrollTo().performClick()
        // Waits for the terms page's text to load before going back.
        waitForText("Last Updated: January 2026")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Privacy Policy").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals("privacy", nav.currentDestination?.route)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()

        // The substring match finds the sign-out row; tapping it only opens the dialog, so the
        // user must still be signed in.
        compose.onNodeWithText("Sign Out", substring = true).performClick()
        assertEquals(user.uid, AuthRepository.currentUser.value?.uid)
        // The exact match now picks the dialog's confirm button.
        compose.onNodeWithText("Sign Out").performClick()
        compose.waitForIdle()
        assertNull(AuthRepository.currentUser.value)
        assertEquals("home", nav.currentDestination?.route)
    }
}
