/*
 * Renders the calculator screen, or its route, under Compose tests and drives it by tapping
 * clickable nodes found by text. It covers evaluation and history, AC, the unit converter, the
 * constants and reference cards, and reading an equation from a camera picture. A fake
 * ActivityResultRegistryOwner answers each launch at once with the bitmap in picture.
 * TextRecognition is handed the text to read from that bitmap, so scanning needs no camera. The
 * tall screen qualifier keeps the keypad and sheets on screen.
 */
package unnamed

import android.graphics.Bitmap
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.app.ActivityOptionsCompat
import com.google.mlkit.vision.text.TextRecognition
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The calculator screen as its route shows it: keypad, history, converter, constants, cards, scan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class CalculatorScreenTest {
    /**
     * The lower order makes this rule wrap the compose rule.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** The picture the camera returns; the text recognition stand-in is handed its text. */
    private var picture: Bitmap? = null

    /**
     * Supplied through LocalActivityResultRegistryOwner, so launchers that the screen creates
     * register with this registry.
     */
    private val camera = object : ActivityResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                // Returns the current picture synchronously, whatever the contract, so the result
                // arrives within the tap.
                dispatchResult(requestCode, picture)
            }
        }
    }

    private fun show() {
        // Localizer needs a context before the screen reads its strings.
        Localizer.context = RuntimeEnvironment.getApplication()
        compose.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides camera) { CalculatorScreen(onBack = {}) }
        }
    }

    private fun tap(matcher: SemanticsMatcher) {
        // Several nodes can carry the same text, such as a key label and the display, so only
        // clickable nodes are matched and the first one is clicked; waitForIdle lets recomposition
        // settle before the next tap.
        compose.onAllNodes(matcher and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun keys(vararg labels: String) = labels.forEach { tap(hasText(it)) }

    /**
     * Matches whole node text by default, so "42" does not match a history line such as "7×6 =
     * 42".
     */
    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

    private fun assertShows(text: String, substring: Boolean = false) = compose.waitUntil(5_000) { shows(text, substring) }

    @Test
    fun theKeypadEvaluatesShowsABadExpressionsErrorAndTheHistoryRestoresAnEntry() {
        show()
        // Types 7×6, whose result 42 the display is expected to show.
        keys("7", "×", "6")
        tap(hasText("History"))
        assertShows("42")
        // A trailing × leaves the expression incomplete, which is shown as "Math ERROR".
        keys("×")
        tap(hasText("History"))
        assertShows("Math ERROR")

        tap(hasText("HIST"))
        // Tapping a history entry brings back both its expression and its result.
        tap(hasText("7×6 = 42"))
        assertShows("7×6")
        assertShows("42")
    }

    @Test
    fun acClearsTheExpressionAndTheNextKeysStartAgainFromTheRoute() {
        Localizer.context = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        compose.openRoute("calculator") { CalculatorRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }
        // AC drops 7×6, so the only history entry is "8×6 = 48".
        keys("7", "×", "6", "AC", "8", "×", "6")
        tap(hasText("History"))
        assertShows("48")
        tap(hasText("HIST"))
        assertShows("8×6 = 48")
        // ALPHA with ENG types the cotangent at the cursor, and the keys after it follow.
        keys("AC", "ALPHA", "ENG", "4", "5", ")")
        assertShows("cot(45)")
    }

    @Test
    fun theConverterConstantsAndReferenceCardsTypeTheirValues() {
        show()
        // SHIFT followed by 8 opens the converter.
        keys("SHIFT", "8")
        tap(hasText("Meters → Kilometers"))
        // Picking meters to kilometers types the factor 0.001.
        assertShows("0.001")
        // A pick closes the converter.
        compose.onAllNodes(hasText("Funga")).assertCountEquals(0)

        // Opening a sheet leaves SHIFT on, so 7 now opens the constants.
        keys("7")
        tap(hasText("Gravity (g)"))
        // The constant is inserted after 0.001 with no operator between them, giving
        // "0.0019.80665".
        assertShows("0.0019.80665")

        tap(hasContentDescription("Menu"))
        // The π card is matched by its symbol and its value together, so only that card is tapped.
        tap(hasText("π") and hasText("3.141592653589793"))
        assertShows("0.0019.806653.141592653589793")
    }

    @Test
    fun aPhotographedEquationIsReadCleanedAndSolvedAndAnEmptyPictureIsReported() {
        show()
        // The read text "6 x 7 =\n" is expected to appear cleaned as "6 * 7" and solved as 42.
        picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also { TextRecognition.handText(it, "6 x 7 =\n") }
        tap(hasText("SCAN"))
        tap(hasText("Piga Picha"))
        assertShows("6 * 7")
        assertShows("42")

        // A new bitmap that has been handed no text yields no equation, and the screen reports
        // that.
        picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        tap(hasText("SCAN"))
        tap(hasText("Piga Picha"))
        assertShows("Hakuna mlinganyo uliotambuliwa. Tafadhali jaribu tena.")
    }
}
