package unnamed

import androidx.test.core.app.ApplicationProvider
import com.dortevio.elimika.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a post reads it from its site and keeps a copy, which is shown when the site is unreachable. */
@RunWith(RobolectricTestRunner::class)
class FetchRemotePostTest {
    private val server = MockWebServer()

    @After
    fun reset() {
        SettingsState.baseUrl.value = ""
        // Lets the state-change notice run before the next test resets the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun anOpenedPostIsCachedForOfflineReading() = runBlocking {
        AiModelCatalog.initDatabase(ApplicationProvider.getApplicationContext())
        withContext(Dispatchers.IO) { AiModelCatalog.getDatabase().clearAllTables() }
        server.dispatcher = ContentSiteServer()
        server.start()
        SettingsState.baseUrl.value = server.url("/").toString()

        val online = withContext(Dispatchers.IO) { FetchRemotePost("source1", 103)(this) }
        assertEquals("Usanisinuru & Upumuaji", online?.title)

        server.shutdown()
        val offline = withContext(Dispatchers.IO) { FetchRemotePost("source1", 103)(this) }
        assertEquals(online, offline)
        assertEquals(null, withContext(Dispatchers.IO) { FetchRemotePost("source1", 102)(this) })
    }
}
