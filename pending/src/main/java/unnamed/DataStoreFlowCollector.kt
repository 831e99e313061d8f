/*
 * Unwraps a flow of CacheResult values for a delegate collector, passing on only the value inside
 * each LockVersionResult and rethrowing the error carried by a CacheErrorResult.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DataStoreFlowCollector<T>(
    val delegate: FlowCollector<T?>
) : FlowCollector<CacheResult<T?>> {
    override suspend fun emit(value: CacheResult<T?>) {
        when (value) {
            is CacheErrorResult -> throw value.error
            is LockVersionResult -> delegate.emit(value.value)
            is LoadingState, is DataStoreState -> {
                // A LoadingState or DataStoreState arriving here is treated as an internal error.
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=" +
                        "907884&template=1466542"
                )
            }
        }
    }
}
