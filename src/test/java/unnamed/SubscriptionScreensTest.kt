/*
 * Hosts the packages and payment-history route contents in a real NavHost, with a plain auth
 * destination, and drives them by their visible labels. Each test signs up a fresh account and is
 * signed out afterwards. The tests cover a payment that fails before reaching any gateway, the
 * current plan, the sign-in prompt for a signed-out user, the history's filtering and order, and
 * the empty history's way back to the packages. The 2000dp tall window set by the config lets long
 * screens lay out without scrolling.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The subscription packages, paying by mobile money and the payment history, through their route contents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SubscriptionScreensTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so the host is set up before it and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Unchecked cast of the untyped route content to the lambda type composable() takes; generics
     * are erased, so a mismatch only shows when the route is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    private fun route(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    private fun showRoutes(start: String) {
        // Set before anything is composed, so Localizer has a context when the routes are first
        // drawn.
        Localizer.context = RuntimeEnvironment.getApplication()
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                composable("subscription-packages", content = route(SubscriptionPackagesRouteContent(nav)))
                composable("payment-history", content = route(PaymentHistoryRouteContent(nav)))
                // A plain text target: seeing its text proves that the sign-in button navigated to
                // auth.
                composable("auth") { Text("auth route") }
            }
        }
    }

    /**
     * Matches by substring and waits up to 15 s; waitUntil throws if the text never shows.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Takes the first of possibly several matching nodes, since onNodeWithText fails when more
     * than one matches, and fires the click action directly instead of a touch gesture.
     */
    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)

    @Before
    fun appContext() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication() // as StartupPrefsLoader does at start
    }

    @After
    fun signOut() = AuthRepository.signOut()

    @Test
    fun anOrderForAPackageFailsBeforeAnyGatewayAndGrantsNothing() {
        val user = runBlocking { AuthRepository.signUpWithEmail("rehema.mushi@example.com", "siri123").getOrThrow() }
        showRoutes("subscription-packages")
        waitFor("Faida za Kifurushi")
        compose.onNodeWithText("Hakuna Usajili Hai").assertExists()
        compose.onNodeWithText("Miezi 3 (+ Siku 15 Bonus)").assertExists()

        // Picks the first package; its pay button is expected to read TSH 1000.
        tap("Chagua Kifurushi")
        // onNode needs exactly one text-input node on screen, here the phone number field.
        compose.onNode(hasSetTextAction()).performTextInput("0712345678")
        tap("Lipa Sasa (TSH 1000)")
        // The gateway keys stay masked in this build, so the order fails before any gateway.
        compose.waitUntil(15_000) {
            // Either failure message is accepted, so the test does not depend on which one the
            // order path shows.
            compose.onAllNodes(hasText("Imeshindwa kuanzisha malipo", substring = true) or hasText("Kosa limetokea", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertFalse(runBlocking { SubscriptionRepo.hasActiveSubscription() })
        // No payment_transactions document exists for this user, so the failed order recorded
        // nothing.
        val orders = runBlocking { FirebaseFirestore.getInstance().collection("payment_transactions").whereEqualTo("userId", user.uid).get().await() }
        assertTrue(orders.isEmpty)
    }

    @Test
    fun theCurrentSubscriptionShowsAndASignedOutUserIsAskedToLogInFirst() {
        runBlocking {
            AuthRepository.signUpWithEmail("salma.kimaro@example.com", "siri123").getOrThrow()
            // The subscription is stored through the repository before the screen opens, so the
            // screen must pick up one that already exists.
            SubscriptionRepo.saveSubscription("month", "Mwezi Mmoja (+ Siku 5 Bonus)", 2000, 30, "order-1", "pressopay", "0712345678").getOrThrow()
        }
        showRoutes("subscription-packages")
        waitFor("Kifurushi chako cha sasa")
        compose.onNodeWithText("Hakuna Usajili Hai").assertDoesNotExist()

        // Signs out while the screen is showing; waitForIdle lets any recomposition settle before
        // the tap.
        AuthRepository.signOut()
        compose.waitForIdle()
        tap("Chagua Kifurushi")
        waitFor("Ingia Kwanza")
        // tap matches exact text, so this hits the dialog's Ingia button and not the Ingia Kwanza
        // title.
        tap("Ingia")
        waitFor("auth route")
    }

    @Test
    fun theHistoryListsTheUsersPaymentsNewestFirstWithTheirStatus() {
        runBlocking {
            val user = AuthRepository.signUpWithEmail("daudi.mrema@example.com", "siri123").getOrThrow()
            val hour = 3_600_000L
            // 48 × 3,600,000 = 172,800,000 ms, two days before the pending payment, so newest
            // first puts PENDING above COMPLETED.
            SubscriptionRepo.savePaymentTransaction(HistoryItem("o-old", user.uid, "week", 1000, "0712345678", "pressopay", "COMPLETED", Timestamp(Date(System.currentTimeMillis() - 48 * hour)))).getOrThrow()
            SubscriptionRepo.savePaymentTransaction(HistoryItem("o-new", user.uid, "month", 2000, "0712345678", "pressopay", "PENDING", Timestamp(Date()))).getOrThrow()
            // This payment belongs to another uid, so its Failed label must not appear.
            SubscriptionRepo.savePaymentTransaction(HistoryItem("o-other", "someone-else", "3months", 5000, "0755555555", "pressopay", "FAILED", Timestamp(Date()))).getOrThrow()
        }
        showRoutes("payment-history")
        waitFor("Inasubiri (Pending)")
        compose.onNodeWithText("Imekamilika (Success)").assertExists()
        compose.onNodeWithText("Imeshindwa (Failed)").assertDoesNotExist()
        val pending = compose.onNodeWithText("Inasubiri (Pending)").fetchSemanticsNode().boundsInRoot.top
        val completed = compose.onNodeWithText("Imekamilika (Success)").fetchSemanticsNode().boundsInRoot.top
        assertTrue(pending < completed)
    }

    @Test
    fun anEmptyHistoryOffersTheWayToThePackages() {
        runBlocking { AuthRepository.signUpWithEmail("zawadi.lyimo@example.com", "siri123").getOrThrow() }
        showRoutes("payment-history")
        waitFor("Hakuna Historia ya Malipo")
        tap("Tazama Vifurushi")
        waitFor("Faida za Kifurushi")
    }
}
