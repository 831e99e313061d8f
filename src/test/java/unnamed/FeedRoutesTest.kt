/*
 * Drives the feed's navigation routes in Robolectric through FeedRouteHost, against the fixture
 * sites served by ContentSites, and checks what each screen shows and what it saves. Every test
 * starts a single host with open, which stores the NavHostController in nav, and then moves on
 * with go or with clicks. The see helper polls the semantics tree for text. Global singletons are
 * reset before each test and the user is signed out after it. Two shadows stand in for the
 * platform PDF renderer so the reader can open downloaded files, and they record each file's page
 * count for the assertions.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import com.dortevio.elimika.data.offline.OfflineDataStore
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/** The feed's routes, opened as NavGraphLambda opens them, against the content-site replacement. */
@RunWith(RobolectricTestRunner::class)
class FeedRoutesTest {
    /**
     * JUnit applies lower orders as outer rules, so this rule wraps the site server, which wraps
     * the compose rule; the compose rule starts last and finishes first.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val sites = ContentSites()

    @get:Rule(order = 2)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by the callback that open passes to FeedRouteHost, so go and any back-stack check need
     * open to have run first.
     */
    private lateinit var nav: NavHostController

    /**
     * Puts the shared singletons into a known state: the "sw" language, which every expected text
     * is written in, the Robolectric application as context, and empty bookmarks, reading history
     * and search history.
     */
    @Before
    fun fresh() {
        Localizer.context = app
        Localizer.languageState.value = "sw"
        AppContextHolder.appContext = app
        AiModelCatalog.initDatabase(app)
        BookmarkManager.appContext = app
        BookmarkManager.bookmarksState.value = emptyList()
        readingHistory.value = emptyList()
        SearchHistory.searchHistory.clear()
    }

    @After
    fun signOut() {
        AuthRepository.signOut()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A compose rule accepts setContent only once per test, so each test calls open (directly or
     * through downloadAllExams) once and reaches other routes with go.
     */
    private fun open(route: String) {
        val vm = SearchViewModel()
        compose.setContent { FeedRouteHost(vm, route) { nav = it } }
    }

    private fun go(route: String) {
        // The route string must match one of the patterns registered in FeedRouteHost, or navigate
        // throws.
        compose.runOnIdle { nav.navigate(route) }
    }

    private fun see(text: String) {
        // Matches on substrings and waits up to ten seconds; if no node appears, waitUntil throws
        // and the test fails.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun sourcesListTheCategoriesAndACategoryOpensItsPosts() {
        open("sources")
        see("Fizikia")
        // onNode requires exactly one match, so the sources screen is expected to hold a single
        // text field, used here as a filter.
        compose.onNode(hasSetTextAction()).performTextInput("bio")
        see("Biolojia")
        compose.onNodeWithText("Biolojia").performClick()

        // Clicking the filtered category opens its post list, and the fixture data decides which
        // titles belong to it.
        see("Usanisinuru & Upumuaji")
        compose.onNodeWithText("Seli Hai").assertExists()
        compose.onNodeWithText("Mwendo na Nguvu").assertDoesNotExist()
    }

    @Test
    fun theSecondSiteIsOfferedAndListsItsOwnCategories() {
        open("sources")
        see("Fizikia")
        compose.onNodeWithText("Chanzo 2").performClick()
        see("Hisabati")
        compose.onNodeWithText("Fizikia").assertDoesNotExist()
    }

    @Test
    fun aCategoryLoadsItsNextPageUntilTheSiteHasNoMore() {
        // Fills category/{source}/{id}/{title} with source1, 3 and Fizikia.
        open("category/source1/3/Fizikia")
        see("Pakua zaidi")
        compose.onNodeWithText("Pakua zaidi").performClick()
        // The load-more button disappears once the site reports no further page, and both pages'
        // posts then remain listed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Pakua zaidi").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Mwendo na Nguvu").assertExists()
        compose.onNodeWithText("Seli Hai").assertExists()
    }

    @Test
    fun aCategoryRouteListsThatCategorysPosts() {
        open("category/source1/3/Fizikia")
        see("Mwendo na Nguvu")
        compose.onNodeWithText("Seli Hai").assertExists()
        compose.onNodeWithText("Usanisinuru & Upumuaji").assertDoesNotExist()
    }

    @Test
    fun aPostShowsItsBodyAndGoesIntoTheReadingHistory() {
        open("post/source1/102")
        see("Seli ni kipimo cha msingi cha uhai.")
        compose.onNodeWithText("Seli Hai").assertExists()

        // Stays in the same host, so the history entry added by opening post 102 must show up on
        // the history route.
        go("reading-history")
        see("1 makala/mitihani uliyosoma")
        compose.onNodeWithText("Seli Hai").assertExists()
        // The history is saved for the next start.
        assertEquals(true, app.filesDir.resolve("reading_history.json").readText().contains("\"id\":102"))
    }

    @Test
    fun aPostsFileLinkOpensInTheReader() {
        open("post/source1/101")
        see("fizikia-f2.pdf")
        compose.onNodeWithText("fizikia-f2.pdf").performClick()
        see("PDF")
        compose.runOnIdle {
            val args = nav.currentBackStackEntry!!.arguments!!
            // The link resolves against the server's address, and its file name becomes the title
            // argument of the pdf?url={url}&title={title} route.
            assertEquals(sites.server.url("/source1/wp-content/uploads/fizikia-f2.pdf").toString(), args.getString("url"))
            assertEquals("fizikia-f2.pdf", args.getString("title"))
        }
    }

    @Test
    @Config(shadows = [PdfRendererStandIn::class, PdfPageStandIn::class])
    fun afterDownloadingAllExamsAPostsFileLinkOpensTheDownloadedCopyInTheReader() {
        // Leaves the host on settings after the download, so the rest of the test moves with go.
        downloadAllExams()
        go("post/source1/101")
        see("fizikia-f2.pdf")
        compose.onNodeWithText("fizikia-f2.pdf").performClick()
        // The reader finds the full download's copy and draws its page in a list, not the note.
        see("PDF")
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("haliwezi kuonyeshwa", substring = true).assertDoesNotExist()
        assertEquals(1, PdfRendererStandIn.opened.last())
    }

    @Test
    @Config(shadows = [PdfRendererStandIn::class, PdfPageStandIn::class])
    fun theFullDownloadsItemsAreListedOpenInTheReaderAndALongPressDeletesOne() {
        downloadAllExams()
        go("downloads")
        see("Mwendo na Nguvu - fizikia-f2.pdf")
        // The poster's site is not on this machine: its item is listed, with nothing written.
        compose.onNodeWithText("Mwendo na Nguvu - Image").assertExists()
        // The download's key joins source, post id and file name with underscores.
        val pdf = runBlocking { OfflineDataStore.getDao().getDownloadById("source1_101_fizikia-f2.pdf")!! }
        assertEquals(ResourceType.PDF, pdf.contentType)
        assertEquals(DownloadStatus.COMPLETED, pdf.downloadStatus)
        // The recorded size must equal the bytes actually written to disk.
        assertEquals(File(pdf.localFilePath).length(), pdf.fileSize)

        // Only the completed item can be opened; the reader (no kind chips) draws its page in a list.
        compose.onNodeWithContentDescription("Fungua").performClick()
        // The kind chips ("Zote") disappearing together with a lazy list appearing marks the
        // switch from the downloads list to the reader.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Zote").fetchSemanticsNodes().isEmpty() && compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, PdfRendererStandIn.opened.last())

        compose.runOnIdle { nav.popBackStack() }
        // Waits for the list to reload after returning, with exactly one row for the PDF, before
        // long-pressing it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hakuna vipakuliwa bado").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("Mwendo na Nguvu - fizikia-f2.pdf").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Mwendo na Nguvu - fizikia-f2.pdf").performTouchInput { longClick() }
        compose.onNodeWithText("Futa").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Mwendo na Nguvu - fizikia-f2.pdf").fetchSemanticsNodes().isEmpty() }
        // Deleting the item must also remove its file from disk.
        assertFalse(File(pdf.localFilePath).exists())
    }

    /** Settings' "Download ALL Exams", run to its end against the content sites' replacement. */
    private fun downloadAllExams() {
        // The test WorkManager lets the enqueued download work run inside Robolectric.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app)
        SettingsState.appContext = app
        open("settings")
        compose.onNodeWithText("Download ALL Exams").performClick()
        compose.onNodeWithText("Pakua Sasa").performClick()
        // Each check also idles the paused main looper so that work posted to it keeps running
        // while the test waits up to twenty seconds for the completion text.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Complete!", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A solved exam that only the Room copy has (the site answers 404 for it). */
    private fun cacheSolvedExam(id: Long, slug: String, title: String, body: String) = runBlocking {
        val exam = Post("source2", "Shule", 0xFF2196F3, id, slug, "2024-06-01T08:00:00", "", title, "", body, "", listOf("Solved Exams"))
        // Stores the post as a Room record on the IO dispatcher, off the test's main thread, so
        // the post route can only find it in that copy.
        withContext(Dispatchers.IO) { AiModelCatalog.getDatabase()!!.getBadgeDao().insertPost(PostMapper.toRecordWithKeys(exam)) }
    }

    @Test
    fun aSolvedExamStaysBehindItsGateUntilTheReaderSubscribes() {
        // The post's body text must stay hidden behind the unlock button.
        cacheSolvedExam(301, "necta-f4-2023-solving-exams", "NECTA F4 2023: Majibu", "<p>Swali 1: jibu ni 12.</p>")
        open("post/source2/301")
        see("Fungua Majibu")
        compose.onNodeWithText("Swali 1: jibu ni 12.").assertDoesNotExist()
        // A guest is asked to sign in first.
        compose.onNodeWithText("Fungua Majibu").performClick()
        see("Ingia Kwanza")
        compose.onNodeWithText("Sawa").performClick()

        // A signed-in reader without a subscription is led to the packages.
        runBlocking { AuthRepository.signUpWithEmail("asha${System.nanoTime()}@example.com", "somo1234").getOrThrow() }
        compose.onNodeWithText("Fungua Majibu").performClick()
        see("Chagua Kifurushi cha Elimika")
        compose.onNodeWithText("Swali 1: jibu ni 12.").assertDoesNotExist()
    }

    @Test
    fun aSubscriberReadsTheSolvedExam() {
        cacheSolvedExam(302, "necta-f2-2022", "FTNA 2022: Majibu", "<p>Swali 2: jibu ni 7.</p>")
        runBlocking {
            AuthRepository.signUpWithEmail("juma${System.nanoTime()}@example.com", "somo1234").getOrThrow()
            // Signs up and saves a subscription before the host opens, so the post route sees a
            // subscriber from its first composition.
            SubscriptionRepo.saveSubscription("monthly", "Mwezi", 3000, 30, "order-${System.nanoTime()}", "test", "0700000000").getOrThrow()
        }
        open("post/source2/302")
        see("Swali 2: jibu ni 7.")
        compose.onNodeWithText("Fungua Majibu").assertDoesNotExist()
    }

    @Test
    fun aPostThatNoSiteOrCopyHasSaysNotFound() {
        open("post/source1/999")
        // Post 999 is neither on the site nor in the Room copy; a retry gives the same message and
        // adds nothing to the reading history.
        see("Post haikupatikana.")
        compose.onNodeWithText("Jaribu tena").performClick()
        see("Post haikupatikana.")
        assertEquals(emptyList<Any?>(), readingHistory.value)
    }

    @Test
    fun aBookmarkedPostIsListedUnderBookmarksAndOpensFromThere() {
        open("post/source2/201")
        see("x + 2 = 5")
        compose.onNodeWithContentDescription("Bookmark").performClick()
        // The bookmark store holds only the one post, keyed by its id.
        compose.runOnIdle { assertEquals(listOf(201L), BookmarkManager.bookmarksStore.value.map { it.id }) }

        go("bookmarks")
        see("Aljebra: Milinganyo")
        compose.onNodeWithText("Aljebra: Milinganyo").performClick()
        see("x + 2 = 5")
    }

    @Test
    fun aSearchShowsTheMatchingPostsAndIsRemembered() {
        open("search")
        compose.onNode(hasSetTextAction()).performTextInput("seli")
        // The IME action submits the query, and submitting stores it exactly once in
        // SearchHistory.
        compose.onNode(hasSetTextAction()).performImeAction()

        see("Seli Hai")
        compose.onNodeWithText("Mwendo na Nguvu").assertDoesNotExist()
        assertEquals(listOf("seli"), SearchHistory.searchHistory.toList())
        compose.onNodeWithText("Seli Hai").performClick()
        see("Seli ni kipimo cha msingi cha uhai.")
    }

    @Test
    fun aSignedInUsersReadingHistoryComesFromTheCloudCopy() = runBlocking {
        val user = AuthRepository.signUpWithEmail("historia.${System.nanoTime()}@example.com", "siri123").getOrThrow()
        val read = Post("source2", "Elimu", 0, 201, "aljebra", "2024-05-20T09:30:00", "", "Aljebra: Milinganyo", "", "", "", emptyList())
        // Writes the history as a Gson string in the items field of
        // users/{uid}/sync/reading_history, which the history route must read back for the
        // signed-in user.
        FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("sync")
            .document("reading_history").set(mapOf("items" to BookmarkManager.gson.toJson(listOf(read)))).await()

        open("reading-history")
        see("Aljebra: Milinganyo")
        see("1 makala/mitihani uliyosoma")
    }
}

/**
 * Robolectric has no PDF engine (the platform renderer's native pdfium): a plain stand-in for
 * PdfRenderer that counts the file's page objects and takes their size from the first MediaBox; it
 * paints nothing. [opened] keeps the page count of each file opened.
 */
@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    /**
     * The number of page objects found in the opened file; getPageCount returns it.
     */
    private var pages = 0
    /**
     * Width and height kept when no MediaBox in the form matched below is found.
     */
    var size = listOf(612, 792)

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps every byte to one character, so the regexes can scan the binary file as
        // text.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // The (?!s) lookahead counts "/Type /Page" objects but not the "/Type /Pages" tree node: a
        // file with one of each gives 1.
        pages = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
        // Takes the first MediaBox that starts at 0 0 with integer sizes, so "/MediaBox [0 0 595
        // 842]" makes size [595, 842].
        Regex("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").find(text)?.let { m -> size = m.groupValues.drop(1).map { it.toInt() } }
        // Added to on every construction and never cleared, so tests read the last entry.
        opened.add(pages)
    }

    @Implementation
    fun getPageCount() = pages

    /**
     * Builds a real Page through its constructor, which Robolectric routes to PdfPageStandIn's
     * __constructor__ with the real renderer, so the page can find this shadow.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, realRenderer), ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    fun close() {}

    @field:RealObject
    lateinit var realRenderer: PdfRenderer

    companion object {
        val opened = mutableListOf<Int>()
    }
}

/** A page of [PdfRendererStandIn]'s document. */
@Implements(PdfRenderer.Page::class)
class PdfPageStandIn {
    private lateinit var doc: PdfRendererStandIn

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        // Returns the PdfRendererStandIn behind the renderer, so both shadows must be listed in
        // the same @Config.
        doc = Shadow.extract(renderer)
    }

    /**
     * Every page index reports the document's single size.
     */
    @Implementation
    fun getWidth() = doc.size[0]

    @Implementation
    fun getHeight() = doc.size[1]

    /**
     * Leaves the destination bitmap untouched.
     */
    @Implementation
    fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}

    @Implementation
    fun close() {}
}
