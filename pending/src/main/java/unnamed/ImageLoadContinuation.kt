/*
 * Defers a call to Kz.a that passes the captured request, mapped data and event listener, plus
 * three values read from Ref.ObjectRef holders only at invoke time, so it uses their latest
 * contents.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ImageLoadContinuation(
    private val outer: Kz,
    private val fetchResult: Ref.ObjectRef<*>,
    private val components: Ref.ObjectRef<*>,
    private val request: vM,
    private val mappedData: Any?,
    private val options: Ref.ObjectRef<*>,
    private val eventListener: iA
) {


    suspend operator fun invoke(scope: CoroutineScope): Dz =
        Kz.a(
            outer,
            fetchResult.element as Ek0,
            components.element as Zf,
            request,
            mappedData,
            options.element as G30,
            eventListener
        )
}
