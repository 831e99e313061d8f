package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ComposeQuizScreenTest {
    @Test
    fun aRightAnswerScoresAndOnlyTheFirstAnswerToAQuestionCounts() {
        val gameState = mutableStateOf(GameState.PLAYING)
        val correct = mutableStateOf(0)
        val questions = mutableStateOf(listOf(
            AnswerOption("maji", listOf("water", "book"), "water"),
            AnswerOption("kitabu", listOf("water", "book"), "book")
        ))
        // The game's scope is the caller's; a test dispatcher lets the 2 s feedback delay pass at once.
        val dispatcher = StandardTestDispatcher()
        val selected = mutableStateOf<String?>(null)
        val index = mutableStateOf(0)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            ComposeQuizScreen(CoroutineScope(dispatcher), {}, gameState, mutableStateOf(2), mutableStateOf(1), mutableStateOf(GameMode.SWAHILI_TO_ENGLISH),
                questions, index, correct, selected, mutableStateOf(false))(PaddingValues())
        }
        val root = composeRoot(activity.window.decorView)

        // A wrong first answer scores nothing, and the right one tapped after it is ignored.
        tap(root, "book")
        tap(root, "water")
        assertEquals("book", selected.value)
        assertEquals(0, correct.value)
        dispatcher.scheduler.advanceUntilIdle()
        assertEquals(1, index.value)
        assertEquals(null, selected.value)

        tap(root, "book")
        dispatcher.scheduler.advanceUntilIdle()

        assertEquals(1, correct.value)
        assertEquals(GameState.RESULTS, gameState.value)
        controller.destroy()
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            (view.getChildAt(i) as? ViewGroup ?: view.getChildAt(i) as? ViewRootForTest)?.let { runCatching { composeRoot(it as View) }.getOrNull() }
        }

    private fun nodes(root: ViewRootForTest) = run {
        // Compose's own sender of state-change notices may be left stopped by an earlier test in
        // this sandbox, so they are sent here, as the Compose test rule does.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /** Clicks the clickable node whose merged text is exactly the label. */
    private fun tap(root: ViewRootForTest, label: String) {
        val node = nodes(root).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(label)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
