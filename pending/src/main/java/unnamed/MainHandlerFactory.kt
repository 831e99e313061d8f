/*
 * Builds main-looper Handlers through reflection. On API 28 and up it calls createAsync; below
 * that it uses the three-argument constructor with the boolean set to true, and falls back to a
 * plain Handler if that constructor is missing.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once when the object initializes; any exception from the reflective calls leaves this
     * null instead of failing initialization.
     */
    private val mainHandlerHolder: MainHandlerHolder? = runCatching {
        MainHandlerHolder(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    const val ZERO = 0

    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val ctor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(looper) // Exit early if constructor not found
            }
            ctor.newInstance(looper, null, true)
        }
    }
}
