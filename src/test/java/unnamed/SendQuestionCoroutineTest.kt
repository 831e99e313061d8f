/*
 * Builds SendQuestionCoroutine with the state holders the chat screen would pass (message list,
 * paywall flag, draft input, busy flag and usage count) and inspects them after send() returns.
 * The @Before step points SettingsState.baseUrl at a MockWebServer that replies with the question
 * prefixed, and signs up a uniquely named user; @After resets both. One test sends within the
 * limit and checks the reply, the counters and the saved history. The other presets today's usage
 * to 5 and checks that the send is refused without touching messages or history.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The AI tutor's send path, for a signed-in free user (no subscription), as the chat screen runs it. */
@RunWith(RobolectricTestRunner::class)
class SendQuestionCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val messages = mutableStateListOf<ChatMessage>()
    private val showLimitPaywall = mutableStateOf(false)
    private val input = mutableStateOf("")
    private val busy = mutableStateOf(false)
    private val used = mutableStateOf(0)
    /**
     * The first catalog model is used; its id is also passed as the selected model id.
     */
    private val model = AiModelCatalog.getAvailableAiModels().first()

    private val server = MockWebServer()

    @Before
    fun signIn() = runBlocking {
        // The dispatcher builds each reply as "Jibu la: " plus the question, which is the reply
        // the first test expects.
        server.dispatcher = AiServerStandIn { question -> "Jibu la: $question" }
        server.start()
        // server.url("") ends in a slash; trimming it stores a base URL without one.
        SettingsState.baseUrl.value = server.url("").toString().trimEnd('/')
        AppContextHolder.appContext = app // as StartupPrefsLoader does at start
        // nanoTime keeps every sign-up email distinct, so repeated runs never reuse an address.
        AuthRepository.signUpWithEmail("amani${System.nanoTime()}@example.com", "somo1234").getOrThrow()
        // Cleared so that history assertions see only the sessions this test creates.
        ChatHistoryStore.chatSessions.clear()
    }

    @After
    fun signOut() {
        AuthRepository.signOut()
        SettingsState.baseUrl.value = ""
        // The first test sets an API key, so it is cleared here to keep it out of the next test.
        SettingsState.apiKey.value = ""
        // Lets the state-change notice run before the next test resets the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.shutdown()
    }

    private fun send(question: String) = runBlocking {
        input.value = question
        // The subscription flag is read at call time; no file is attached.
        SendQuestionCoroutine(app, null, question, messages, showLimitPaywall, input, mutableStateOf<AttachedFile?>(null),
            busy, mutableStateOf(SubscriptionRepo.hasActiveSubscription()), used, model,
            mutableStateOf(model.id), mutableStateOf("conv-1")).send()
    }

    @Test
    fun freeUserWithinTheLimitGetsAReplyCountedAndSavedInTheHistory() {
        SettingsState.apiKey.value = "gsk-own-key"
        send("Nini maana ya usanisinuru?")

        // The reply is streamed from the AI server in pieces.
        val reply = "Jibu la: Nini maana ya usanisinuru?"
        val expected = listOf(ChatMessage("user", "Nini maana ya usanisinuru?", null), ChatMessage("assistant", reply, null))
        assertEquals(expected, messages.toList())
        // After a successful send, busy is cleared, the draft is emptied and the usage count goes
        // from 0 to 1.
        assertFalse(busy.value)
        assertEquals("", input.value)
        assertEquals(1, used.value)

        // The conversation is kept and comes back after a restart.
        ChatHistoryStore.chatSessions.clear()
        ChatHistoryStore.load()
        // Reloading after clearing must produce exactly one session, saved under the conversation
        // id passed to send.
        val thread = ChatHistoryStore.chatSessions.single()
        assertEquals("conv-1", thread.id)
        // The session title is the first question asked.
        assertEquals("Nini maana ya usanisinuru?", thread.title)
        assertEquals(listOf(StoredChatMessage("user", "Nini maana ya usanisinuru?"), StoredChatMessage("assistant", reply)), thread.messages)
    }

    @Test
    fun freeUserOverTheDailyLimitIsRefusedAndKeepsTheDraft() {
        // Locale.US keeps the yyyyMMdd digits in a fixed form, so the key matches the date the
        // limiter computes for today.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // A count of 5 for today must already be at the free limit, since the sixth question is
        // expected to be refused; commit writes synchronously, so the value is in place before
        // send reads it.
        app.getSharedPreferences("elimika_ai_usage", 0).edit().putString("usage_date", today).putInt("usage_count", 5).commit()

        send("Swali la sita")

        assertTrue(showLimitPaywall.value)
        assertTrue(messages.isEmpty())
        // The refused question stays in the input so the user does not lose it.
        assertEquals("Swali la sita", input.value)
        // A refused send is not counted: usage stays at 5.
        assertEquals(5, AiUsageLimiter.todayUsageCount(app))
        assertTrue(ChatHistoryStore.chatSessions.isEmpty())
    }
}
