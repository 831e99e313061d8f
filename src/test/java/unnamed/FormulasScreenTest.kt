/*
 * Drives the formulas route in Compose on Robolectric. Each test opens it with openRoute, passing
 * FormulasRouteContent cast to a four-argument function. The tests then find nodes by text, by
 * content description or as the single text-input node, and click or type into them. The first
 * test walks from the subject list into a subject, goes back, then searches by formula text and
 * opens a detail. The other two check a multi-line example and the message for an empty search.
 */
package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The formulas route: subjects with their counts, search, and a formula's detail. */
@RunWith(RobolectricTestRunner::class)
class FormulasScreenTest {
    /**
     * order = 0 makes the host rule the outer one, so its setup runs before the compose rule's and
     * its teardown after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aSubjectListsItsFormulasAndASearchOpensOneWithItsVariablesAndExample() {
        compose.openRoute("formulas") { FormulasRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }

        // The count label belongs to the subject list, so finding it again after Back shows the
        // screen returned to the list instead of leaving the route.
        compose.onNodeWithText("11 fomula").assertExists()
        compose.onNodeWithText("Biolojia").performClick()
        compose.onNodeWithText("Mchakato wa Photosynthesis").assertExists()
        // Back leaves the subject first.
        compose.onNodeWithContentDescription("Rudi").performClick()
        compose.onNodeWithText("11 fomula").assertExists()

        // The search covers every subject and the formula itself, not only titles.
        compose.onNode(hasSetTextAction()).performTextInput("b² - 4ac")
        compose.onNodeWithText("Quadratic Formula").performClick()
        // onNodeWithText matches a node's whole text, so the detail must show the variable
        // description exactly as written here.
        compose.onNodeWithText("Coefficients katika ax² + bx + c = 0").assertExists()
        // The example is one text node, and its line breaks must match these \n characters exactly
        // for the node to be found.
        compose.onNodeWithText("Kwa x² + 5x + 6 = 0:\na=1, b=5, c=6\nx = [-5 ± √(25-24)] / 2 = -2 au -3").assertExists()
    }

    @Test
    fun aMathematicsExampleBreaksItsLines() {
        compose.openRoute("formulas") { FormulasRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }
        compose.onNode(hasSetTextAction()).performTextInput("½ab·sinC")
        compose.onNodeWithText("Eneo la Pembetatu (Sine)").performClick()
        // After the colon, the example's second line must follow a single newline inside the same
        // node.
        compose.onNodeWithText("a=8, b=6, C=30°:\nArea = ½×8×6×sin30° = 12 cm²").assertExists()
    }

    @Test
    fun aSearchThatMatchesNothingSaysSo() {
        compose.openRoute("formulas") { FormulasRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }
        // The query "zzzz" matches no subject and no formula, so the result list is empty.
        compose.onNode(hasSetTextAction()).performTextInput("zzzz")
        compose.onNodeWithText("Hakuna Matokeo").assertExists()
    }
}
