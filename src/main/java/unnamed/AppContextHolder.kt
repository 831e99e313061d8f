package unnamed

import android.content.Context

/** The application context for the stores that keep their data in "elimika_prefs". */
object AppContextHolder {
    /** Set at start; null until then. */
    @JvmField
    var appContext: Context? = null
}
