/*
 * Force-refreshes the subscription into viewModel._pendingQuery, storing null when the Result
 * failed, with _loading true until it finishes or throws.
 */
package unnamed

suspend fun SaveEffect(viewModel: StatusViewModel) {
    viewModel._loading.value = true
    try {
        viewModel._pendingQuery.value =
            SubscriptionRepo.fetchSubscription(forceRefresh = true).getOrNull()
    } finally {
        viewModel._loading.value = false
    }
}
