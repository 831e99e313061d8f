package unnamed

import android.os.Looper
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs a ContentSiteServer for one test, with the Elimika server setting pointed at it. */
class ContentSites : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        server.dispatcher = ContentSiteServer()
        server.start()
        SettingsState.baseUrl.value = server.url("/").toString().trimEnd('/')
    }

    override fun after() {
        SettingsState.baseUrl.value = ""
        // Lets the state-change notice run before the next test resets the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }
}
