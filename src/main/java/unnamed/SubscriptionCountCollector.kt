package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

// Collects the subscription count forever, emitting into the enclosing flow; never completes.
fun <T> SubscriptionCountCollector(
    subscriptionCount: StateFlow<Int>,
    activeValue: T
): Flow<T> = flow {
    var active = false
    // active never resets, so activeValue is emitted at most once, on the first count above zero.
    subscriptionCount.collect { count ->
        if (count > 0 && !active) {
            active = true
            emit(activeValue)
        }
    }
}
