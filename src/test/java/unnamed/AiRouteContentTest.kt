/*
 * Hosts AiRouteContent in a NavHost at the route ai?context={context} and drives it with Compose
 * test APIs against AiServerStandIn, whose reply echoes the prompt after a think block. setUp
 * points SettingsState at that server and empties the chat history. tearDown signs out, resets the
 * settings the tests change, idles the main looper and stops the server. Tests that need the chat
 * input sign in first, because a signed-out user sees only a notice.
 */
package unnamed

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The AI tutor as the "ai?context={context}" route shows it, against the AI server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AiRouteContentTest {
    /**
     * The lower order makes this the outer rule, so it is set up before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // The stand-in answers with the last message it received, so the prompt sent can be seen.
        server = AiServerStandIn.start { prompt -> "<think>nafikiri</think>Jibu: $prompt" }
        // The server's URL, without its trailing slash, becomes the base URL that the route's
        // requests go to.
        SettingsState.baseUrl.value = server.url("").toString().trimEnd('/')
        SettingsState.apiKey.value = "gsk-own-key"
        SettingsState.appContext = app
        AppContextHolder.appContext = app
        Localizer.context = app
        // Each test starts with no stored chats, because several tests assert on what chatSessions
        // holds.
        ChatHistoryStore.chatSessions.clear()
    }

    @After
    fun tearDown() {
        AuthRepository.signOut()
        SettingsState.baseUrl.value = ""
        SettingsState.apiKey.value = ""
        // gpt120b is restored because the model test changes the selection to compound.
        SettingsState.selectedAiModel.value = "gpt120b"
        SettingsState.pendingQuestion = null
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * System.nanoTime makes each sign-up address new, so no account is reused between tests.
     * getOrThrow fails the test if the sign-up fails.
     */
    private fun signIn() = runBlocking { AuthRepository.signUpWithEmail("zawadi${System.nanoTime()}@example.com", "somo1234").getOrThrow() }

    private fun openAi(context: String? = null) {
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "ai?context={context}") {
                // The argument's default value is the test's context, so the route receives it
                // without any navigation call.
                composable("ai?context={context}", arguments = listOf(navArgument("context") { type = NavType.StringType; nullable = true; defaultValue = context })) { entry ->
                    AiRouteContent(nav).invoke(this as Any, entry as Any, currentComposer as Any, 0 as Any)
                }
            }
        }
    }

    private fun ask(question: String) {
        // The only node with a set-text action is the chat input.
        compose.onNode(hasSetTextAction()).performTextInput(question)
        compose.onNodeWithContentDescription("Tuma").performClick()
    }

    /**
     * Waits up to 15 seconds for a substring match, because the answer arrives streamed.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(15000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun withNoSignedInUserOnlyTheSignInNoticeShows() {
        openAi()
        compose.onNodeWithText("Ingia ili kutumia AI").assertExists()
        // No set-text node means the chat input is not shown at all to a signed-out user.
        assertEquals(0, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
    }

    @Test
    fun aQuestionGetsTheStreamedAnswerWithoutItsThinkingPartAndIsCounted() {
        signIn()
        openAi()
        ask("Nini maana ya nishati?")
        waitForText("Jibu: ")

        compose.onNodeWithText("Jibu:", substring = true).assertExists()
        // The reply begins with a <think>nafikiri</think> block, and none of its text may reach
        // the screen.
        assertEquals(0, compose.onAllNodes(hasText("nafikiri", substring = true)).fetchSemanticsNodes().size)
        // One question uses 1 of the 5 free daily questions.
        compose.onNodeWithText("Maswali leo: 1/5", substring = true).assertExists()
        // The new chat takes its title from the first question.
        assertEquals("Nini maana ya nishati?", ChatHistoryStore.chatSessions.single().title)

        // The top bar's "+" (beside the model's name) starts a new chat: no messages, an empty input.
        compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasAnySibling(hasText("Msaidizi Mahiri")))[1].performClick()
        waitForText("Elimika AI Tutor")
        // The new chat also leaves the input's editable text empty.
        assertEquals("", compose.onNode(hasSetTextAction()).fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.EditableText].text)
    }

    @Test
    fun anAttachedTextFilesContentGoesWithTheQuestion() {
        signIn()
        val uri = Uri.parse("content://unnamed.testfiles/maswali.txt")
        // Registers FileProvider under the uri's authority so the route can query the file's
        // display name.
        Robolectric.setupContentProvider(FileProvider::class.java, "unnamed.testfiles")
        // The shadow content resolver returns this stream when the route opens the uri.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream("Swali 1: Eleza usanisinuru.".toByteArray()))
        openAi()

        compose.onNodeWithContentDescription("Ambatanisha faili").performClick()
        // The attach button starts a picker for a result; the test reads that request and answers
        // it with the uri.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        compose.waitForIdle()
        ask("Jibu swali hili")
        waitForText("Jibu: ")

        // The reply echoes the prompt that reached the server: the file's text went with the question.
        compose.onNodeWithText("Swali 1: Eleza usanisinuru.", substring = true).assertExists()
        // The question's bubble, at the top, carries the attachment's label.
        compose.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction())[0].performScrollToIndex(0)
        compose.onNodeWithText("maswali.txt").assertExists()
        // The stored first message keeps only the typed question, even though the file's text went
        // with the prompt.
        assertEquals("Jibu swali hili", ChatHistoryStore.chatSessions.single().messages.first().text)
    }

    @Test
    fun choosingAModelInTheSheetKeepsItForTheNextQuestions() {
        signIn()
        openAi()
        // Tapping the current model's name opens the sheet; choosing Msaidizi Haraka stores the
        // model key compound.
        compose.onNodeWithText("Msaidizi Mahiri").performClick()
        compose.onNodeWithText("Msaidizi Haraka").performClick()
        compose.waitForIdle()

        assertEquals("compound", SettingsState.selectedAiModel.value)
        compose.onNodeWithText("Msaidizi Haraka").assertExists()
    }

    private fun usedUpToday() {
        // Usage is keyed by today's date in yyyyMMdd form in the US locale, and the count of 5
        // matches the limit shown in the 1/5 counter.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        app.getSharedPreferences("elimika_ai_usage", 0).edit().putString("usage_date", today).putInt("usage_count", 5).commit()
    }

    @Test
    fun theFreeDailyLimitStopsTheSixthQuestionAndLeadsToThePackages() {
        signIn()
        usedUpToday()
        openAi()
        ask("Swali la sita")
        waitForText("Kikomo cha Leo")
        compose.onNodeWithText("Chagua Kifurushi").performClick()

        compose.onNodeWithText("Pata AI Bila Kikomo (Unlimited AI)").assertExists()
        // When the limit stops the question, nothing is stored and no request reaches the server.
        assertTrue(ChatHistoryStore.chatSessions.isEmpty())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aSubscriberIsNotLimited() {
        signIn()
        usedUpToday()
        // The user's own paid record, written as a completed payment writes it.
        runBlocking { SubscriptionRepo.saveSubscription("monthly", "Mwezi", 3000, 30, "order-${System.nanoTime()}", "test", "0700000000").getOrThrow() }
        openAi()
        // Waiting for the active-subscription label makes sure the saved subscription has been
        // read before the question is asked.
        waitForText("Usajili Ulio Hai")
        ask("Swali la sita")
        // An answer to the sixth question shows that the daily limit does not apply to a
        // subscriber.
        waitForText("Jibu: ")
    }

    @Test
    fun theDrawerOpensDeletesAndStartsChatsFromTheHistory() {
        signIn()
        // Two chats are stored before the route opens, so the drawer lists both.
        ChatHistoryStore.chatSessions.add(ChatThread("t-1", "Mwendo", arrayListOf(StoredChatMessage("user", "Mwendo ni nini?"), StoredChatMessage("assistant", "Ni badiliko la mahali."))))
        ChatHistoryStore.chatSessions.add(ChatThread("t-2", "Kani", arrayListOf(StoredChatMessage("user", "Kani ni nini?"))))
        openAi()

        // Invoked as a semantics action rather than a touch, so no drawer gesture or on-screen
        // position is needed.
        compose.onNodeWithText("Mwendo").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Ni badiliko la mahali.")
        // Matches only the Futa button whose parent holds Kani, so only t-2 is deleted.
        compose.onNode(androidx.compose.ui.test.hasContentDescription("Futa") and androidx.compose.ui.test.hasParent(hasText("Kani"))).performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf("t-1"), ChatHistoryStore.chatSessions.map { it.id })

        compose.onNodeWithText("Mazungumzo mapya").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Starting a new chat removes the loaded t-1 answer from the screen.
        assertEquals(0, compose.onAllNodes(hasText("Ni badiliko la mahali.")).fetchSemanticsNodes().size)
    }

    @Test
    fun aQuestionHandedInFromAnotherScreenFillsTheInput() {
        signIn()
        // The question is handed over through pendingQuestion, and the exam name comes in as the
        // route's context argument.
        SettingsState.pendingQuestion = "Tatua 2x = 6"
        openAi(context = "Hisabati 2023")
        compose.waitForIdle()

        compose.onNodeWithText("Kuhusu mtihani wa 'Hisabati 2023':", substring = true).assertExists()
        compose.onNodeWithText("Tatua 2x = 6", substring = true).assertExists()
        // The route consumes the pending question, leaving null behind.
        assertEquals(null, SettingsState.pendingQuestion)
    }

    /** Answers a picked file's name and type, as a document provider would. */
    class FileProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row whose display name is the uri's last path segment, whatever columns are
         * asked for, so the attachment is labelled maswali.txt.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Reports text/plain for every uri.
         */
        override fun getType(uri: Uri) = "text/plain"
        /**
         * Writes are not supported: insert returns null, and delete and update change 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
