/*
 * Shows the community and group-chat routes in a NavHost and checks sending, sender labels, admin
 * deletion, the package gate for creating a group, a group name containing a slash, and the guest
 * view. openChat makes "chat/{groupId}/{groupName}" the start destination with the ids as argument
 * defaults, so the screen reads them as if it had been navigated to. Route contents are invoked
 * with the scope, the back stack entry, the current composer and 0. Every test signs out
 * afterwards, and sign-up emails carry System.nanoTime() so each sign-up uses a new address.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The study-group chat as the "chat/{groupId}/{groupName}" route shows it, with the Firestore and Auth stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatRouteContentTest {
    /**
     * The lower order makes this rule wrap the compose rule.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun signOut() = AuthRepository.signOut()

    private fun openChat(groupId: String, groupName: String) {
        Localizer.context = RuntimeEnvironment.getApplication()
        compose.setContent {
            val nav = rememberNavController()
            // With the pattern itself as start destination, the placeholders take the argument
            // defaults.
            NavHost(nav, startDestination = "chat/{groupId}/{groupName}") {
                composable("chat/{groupId}/{groupName}", arguments = listOf(
                    navArgument("groupId") { type = NavType.StringType; defaultValue = groupId },
                    navArgument("groupName") { type = NavType.StringType; defaultValue = groupName }
                )) { entry -> ChatRouteContent(nav).invoke(this as Any, entry as Any, currentComposer as Any, 0 as Any) }
            }
        }
    }

    @Test
    fun aMemberSendsAMessageThatIsListedWithTheSenderAndBecomesTheGroupsPreview() {
        val email = "neema${System.nanoTime()}@example.com"
        val groupId = runBlocking {
            AuthRepository.signUpWithEmail(email, "somo1234").getOrThrow()
            // The creator uid differs from the signed-in user, so the sender is a plain member.
            ChatGroupRepository.createGroup("Fizikia F4", "Maswali", GroupType.STUDY_GROUP, "Physics", "u-admin", "Mwalimu").getOrThrow()
        }
        openChat(groupId, "Fizikia F4")

        compose.onNodeWithText("Fizikia F4").assertIsDisplayed()
        // The message input is the only node that accepts text.
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("Nguvu ni nini?")
        compose.onNodeWithContentDescription("Tuma").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Nguvu ni nini?")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Nguvu ni nini?").assertIsDisplayed()
        // The sender is listed by email; the substring match allows extra text around it.
        compose.onNodeWithText(email, substring = true).assertIsDisplayed()
        val group = runBlocking { ChatGroupRepository.groupsCollection.document(groupId).get().await() }
        // Sending also writes the message as the group document's lastMessage.
        assertEquals("Nguvu ni nini?", group.getString("lastMessage"))
    }

    @Test
    fun theGroupsAdminDeletesItFromTheMenuAfterConfirming() {
        val groupId = runBlocking {
            val admin = AuthRepository.signUpWithEmail("amani${System.nanoTime()}@example.com", "somo1234").getOrThrow()
            // Creating the group under the signed-in user's uid makes that user its admin, which
            // is what shows the menu.
            ChatGroupRepository.createGroup("Biolojia", "Maswali", GroupType.STUDY_GROUP, "Biology", admin.uid, "Amani").getOrThrow()
        }
        openChat(groupId, "Biolojia")
        // Waits until the menu appears before opening it.
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Futa Kikundi").performClick()
        compose.onNodeWithText("Futa").performClick()
        // Polls Firestore until the group document no longer exists.
        compose.waitUntil(5000) {
            runBlocking { !ChatGroupRepository.groupsCollection.document(groupId).get().await().exists() }
        }
    }

    @Test
    fun creatingAGroupTakesAPackageThenOpensTheCreateForm() {
        Localizer.context = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        runBlocking { AuthRepository.signUpWithEmail("rehema${System.nanoTime()}@example.com", "somo1234").getOrThrow() }
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "community") {
                composable("community") { entry -> CommunityRouteContent(nav).invoke(this as Any, entry as Any, currentComposer as Any, 0 as Any) }
            }
        }
        // Without a subscription the button leads to the packages.
        compose.onNodeWithContentDescription("Unda Kikundi").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Kifurushi Kinahitajika")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Chagua Kifurushi").performClick()
        compose.onNodeWithText("Chagua kifurushi ili ufungue uwezo wa kuunda vikundi vya masomo").assertExists()
        // The package prompt is showing and the create form is absent.
        assertEquals(0, compose.onAllNodes(androidx.compose.ui.test.hasText("Unda Kikundi Kipya")).fetchSemanticsNodes().size)

        // A subscriber gets the create form.
        runBlocking { SubscriptionRepo.saveSubscription("monthly", "Mwezi", 3000, 30, "order-${System.nanoTime()}", "test", "0700000000").getOrThrow() }
        // Cancel closes the prompt; with the subscription just saved, the next tap opens the
        // create form.
        compose.onNodeWithText("Ghairi").performClick()
        compose.onNodeWithContentDescription("Unda Kikundi").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Unda Kikundi Kipya")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aGroupWhoseNameHoldsASlashOpensItsChatFromTheList() {
        Localizer.context = RuntimeEnvironment.getApplication()
        // The name holds a slash and a question mark, both of which have meaning in a route path.
        runBlocking { ChatGroupRepository.createGroup("Fizikia/Kemia F4?", "Maswali", GroupType.STUDY_GROUP, "Science", "u-zuhura", "Zuhura").getOrThrow() }
        lateinit var nav: androidx.navigation.NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "community") {
                composable("community") { entry -> CommunityRouteContent(nav).invoke(this as Any, entry as Any, currentComposer as Any, 0 as Any) }
                composable("chat/{groupId}/{groupName}") { entry -> ChatRouteContent(nav).invoke(this as Any, entry as Any, currentComposer as Any, 0 as Any) }
            }
        }
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Fizikia/Kemia F4?")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fizikia/Kemia F4?").performClick()

        // No one is signed in, so the chat opens with the sign-in notice.
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Lazima uingie ili kutuma ujumbe")).fetchSemanticsNodes().isNotEmpty() }
        // The argument must equal the full name, slash and question mark included.
        assertEquals("Fizikia/Kemia F4?", nav.currentBackStackEntry?.arguments?.getString("groupName"))
    }

    @Test
    fun aGuestSeesTheMessagesAndIsToldToSignInToSend() {
        val groupId = runBlocking {
            // The group and its message exist before the screen opens, so the message is loaded
            // from stored data.
            ChatGroupRepository.createGroup("Kemia", "Maswali", GroupType.STUDY_GROUP, "Chemistry", "u-juma", "Juma").getOrThrow()
                .also { ChatGroupRepository.sendMessage(it, "u-juma", "Juma", "Karibuni wote").getOrThrow() }
        }
        openChat(groupId, "Kemia")
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Karibuni wote")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Juma", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Lazima uingie ili kutuma ujumbe").assertExists()
        // A guest gets no text field for sending.
        assertEquals(0, compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction()).fetchSemanticsNodes().size)
    }
}
