package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * StatusViewModel's second start job: keeps its current subscription in step with
 * SubscriptionRepo's live subscription flow. The completion argument of the decompiled call is
 * null and unused.
 */
class StatusObserveJob(private val viewModel: StatusViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend () -> Unit = {
            SubscriptionRepo.subscriptionFlow.collect { viewModel._pendingQuery.value = it }
        }
        return job.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * StatusViewModel's first start job: runs SaveEffect (a forced refresh of the subscription with
 * the loading flag). The completion argument of the decompiled call is null and unused.
 */
class SaveEffect(private val viewModel: StatusViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend () -> Unit = { SaveEffect(viewModel) }
        return job.startCoroutineUninterceptedOrReturn(continuation)
    }
}
