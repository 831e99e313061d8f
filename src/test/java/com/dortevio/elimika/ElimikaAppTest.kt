/*
 * Robolectric tests that launch MainActivity through ActivityScenario and drive its Compose UI:
 * the disclaimer on first start, the update dialog raised by a higher published version code, a
 * pending document opened at start, and a content-update intent that queues a sync. The empty
 * compose rule finds the content of whatever activity the test launches. A test WorkManager is
 * installed before each test, and the scenario is closed after each one.
 */
package com.dortevio.elimika

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.dortevio.elimika.workers.DailyContentSyncWorker
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SettingsState

/** The app from MainActivity: the first-start dialogs, the update dialog and the content-update notice. */
@RunWith(RobolectricTestRunner::class)
class ElimikaAppTest {
    /**
     * An empty rule launches no activity itself, so each test starts MainActivity and the rule
     * attaches to its content.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * The test WorkManager must exist before MainActivity starts, since the app may queue work
     * during launch.
     */
    @Before
    fun initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    @After
    fun close() {
        // The scenario is null if a test failed before launching, so the safe call skips closing.
        scenario?.close()
    }

    private fun waitForText(text: String) {
        // Polls for up to 15 seconds until some node shows the text, then fails with a timeout.
        composeRule.waitUntil(15_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFirstStartShowsTheDisclaimerAndAcceptingItIsKept() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Tahadhari")
        // Tapping the accept button should both store the flag and dismiss the dialog; the asserts
        // below check each.
        composeRule.onNodeWithText("Nimeelewa").performClick()
        composeRule.waitForIdle()

        assertTrue(app.getSharedPreferences("elimika_prefs", 0).getBoolean("has_accepted_disclaimer", false))
        assertTrue(composeRule.onAllNodesWithText("Tahadhari").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aPublishedVersionAboveTheAppsOpensTheUpdateDialog() {
        // commit writes synchronously, so the flag is stored before launch and the disclaimer does
        // not cover the dialog.
        app.getSharedPreferences("elimika_prefs", 0).edit().putBoolean("has_accepted_disclaimer", true).commit()
        val version = FirebaseFirestore.getInstance().collection("config").document("app_version")
        // A version code of 151 is above the app's own, which raises the dialog; the document is
        // removed in finally so later tests do not see it.
        version.set(mapOf("latestVersionCode" to 151L, "latestVersionName" to "1.5.1", "forceUpdate" to false))
        try {
            scenario = ActivityScenario.launch(MainActivity::class.java)
            waitForText("Toleo Jipya Lipo")
            composeRule.onNodeWithText("Baadaye").performClick()
            composeRule.waitForIdle()
            assertTrue(composeRule.onAllNodesWithText("Toleo Jipya Lipo").fetchSemanticsNodes().isEmpty())
        } finally {
            version.delete()
        }
    }

    @Test
    fun aPendingDocumentOpensInTheViewerAtStart() {
        app.getSharedPreferences("elimika_prefs", 0).edit().putBoolean("has_accepted_disclaimer", true).commit()
        val notes = java.io.File(app.cacheDir, "muhtasari.txt").apply { writeText("Usanisinuru hutumia mwanga wa jua.") }
        // The pending fields are set before launch so the app opens the file at start; a readable
        // text file is enough for the viewer to show.
        SettingsState.pendingPdfUrl = notes.absolutePath
        SettingsState.pendingPdfTitle = "Muhtasari wa Biolojia"

        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Usanisinuru hutumia mwanga wa jua.")
        composeRule.onNodeWithText("Muhtasari wa Biolojia").assertExists()
        // The URL is cleared once it has been used, so the document does not open again.
        assertEquals(null, SettingsState.pendingPdfUrl)
    }

    @Test
    fun theNewContentNoticeBringsTheAppUpAndFetchesTheLatestPosts() {
        val work = WorkManager.getInstance(app)
        // The extra marks the launch as coming from the new-content notice.
        val intent = Intent(app, MainActivity::class.java).putExtra("trigger_content_update", true)
        scenario = ActivityScenario.launch(intent)
        composeRule.waitForIdle()

        val syncs = work.getWorkInfosByTag(DailyContentSyncWorker::class.java.name).get()
        // Exactly one one-time run (one with no periodicity info) must be queued under the
        // worker's class-name tag.
        assertEquals(1, syncs.count { it.periodicityInfo == null })
    }
}
