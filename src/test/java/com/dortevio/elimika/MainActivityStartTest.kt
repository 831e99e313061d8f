/*
 * Launches MainActivity under Robolectric against a MockWebServer that sends /openai/ paths to
 * AiServerStandIn and every other path to ContentSiteServer, then walks the first-run flow and
 * each bottom-bar item. The server is started, WorkManager is set up and the server's URL is
 * written to elimika_prefs, all before the launch. show() blocks until some text appears and then
 * prints the whole semantics tree, so each printout is a settled screen. The @After hook closes
 * the scenario before it shuts the server down.
 */
package com.dortevio.elimika

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AiServerStandIn
import unnamed.ContentSiteServer

/**
 * The start command: MainActivity with the content sites' replacement and the AI server stand-in
 * running on this machine (elimika_base points at them). It prints what the first screen shows,
 * then what each bottom-bar item opens.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val server = MockWebServer()
    /**
     * Null until the test launches the activity, so stop() still works when the test fails before
     * the launch.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun stop() {
        scenario?.close()
        server.shutdown()
    }

    private fun show(title: String, text: String) {
        // Waits up to 15 seconds for any node whose text contains the given text as a substring,
        // and fails with a timeout otherwise. waitForIdle then lets pending recomposition finish
        // before the tree is printed.
        composeRule.waitUntil(15_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        composeRule.waitForIdle()
        // With maxDepth at Int.MAX_VALUE, every nested node of every root is printed, including
        // popups and dialogs, which are separate roots.
        println("== $title\n" + composeRule.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
    }

    @Test
    fun aNewUserStartsTheAppAndOpensEachBottomBarItem() {
        val sites = ContentSiteServer()
        val tutor = AiServerStandIn()
        server.dispatcher = object : Dispatcher() {
            // Each request goes to exactly one handler by its path prefix: /openai/... to the AI
            // server, and everything else, including /, to the content sites.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/openai/")) tutor.dispatch(request) else sites.dispatch(request)
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // Installs the test WorkManager for the application before launch, so it is already in
        // place when the activity starts.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // commit() writes synchronously, so the base URL is stored before the launch. trimEnd
        // drops the slash that server.url("/") ends with.
        app.getSharedPreferences("elimika_prefs", 0).edit().putString("elimika_base", server.url("/").toString().trimEnd('/')).commit()

        scenario = ActivityScenario.launch(MainActivity::class.java)
        show("First screen", "Tahadhari")
        composeRule.onNodeWithText("Nimeelewa").performClick()
        show("Onboarding", "Ruka")
        composeRule.onNodeWithText("Ruka").performClick()
        // Each pair is a bottom-bar item's content description and the route it opens; the route
        // only labels the printed output.
        for ((label, route) in listOf("Nyumbani" to "home", "Chunguza" to "sources", "Tafuta" to "search", "Saved" to "bookmarks", "Msaidizi" to "ai")) {
            // Taking [0] of all matches avoids the single-node lookup failing when more than one
            // node carries the label.
            composeRule.onAllNodesWithContentDescription(label)[0].performClick()
            // The wait can be met by the bar item's own label text, so it is the waitForIdle
            // inside show() that lets the opened screen settle before printing.
            show("Bottom bar: $label ($route)", label)
        }
    }
}
