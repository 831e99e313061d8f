package unnamed

import android.content.Context

/**
 * The app's anti-tamper check: the running app must be Elimika under its own package name. A
 * repackaged copy fails with a SecurityException. Startup passes the activity; later callers pass
 * null and the context seen first is checked again.
 */
object SecurityGuardian {
    private const val PACKAGE_NAME = "com.dortevio.elimika"

    private var context: Context? = null

    fun detectTampering(source: Any?) {
        val ctx = (source as? Context)?.applicationContext ?: context ?: AppContextHolder.appContext
            ?: throw SecurityException("Integrity check failed: no app context")
        context = ctx
        if (ctx.packageName != PACKAGE_NAME) {
            throw SecurityException("Integrity check failed: package ${ctx.packageName}")
        }
    }
}
