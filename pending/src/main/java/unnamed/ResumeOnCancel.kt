/*
 * A completion handler that cancels the wrapped continuation with the cause worked out from the
 * parent job. For a reusable continuation it first loops with compare-and-set on the dispatched
 * delegate's reusable-state slot. A claimed slot receives the cause instead of an immediate
 * cancel.
 */
package unnamed

class ResumeOnCancel(@JvmField val continuation: CancellableContinuationCore<*>) : CompletionNode() {
    override fun invoke(e: Throwable?) {
        val p = parentJob()
        val cause = continuation.cancellationCauseFor(p)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedResumable<*>
            val updater = DispatchedResumable.reusableStateUpdater
            // While the continuation is claimed for reuse, park the cause instead of cancelling now
            while (true) {
                val current = updater.get(dispatched)
                if (current == CLAIMED_TOKEN) {
                    if (updater.compareAndSet(dispatched, CLAIMED_TOKEN, cause)) return
                    continue
                }
                // A Throwable already in the slot means a cause is parked, so return without
                // cancelling again.
                if (current is Throwable) return
                if (updater.compareAndSet(dispatched, current, null)) break
            }
        }
        continuation.cancel(cause)
        if (!continuation.isReusable()) {
            continuation.detachChildIfNotReusable()
        }
    }
}
