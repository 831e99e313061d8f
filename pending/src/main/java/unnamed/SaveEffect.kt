package unnamed

suspend fun SaveEffect(viewModel: StatusViewModel) {
    viewModel.loading.value = true
    // finally clears loading even when the fetch throws or is cancelled.
    try {
        viewModel.pendingQuery.value =
            SubscriptionRepo.fetchSubscription(forceRefresh = true).getOrNull()
    } finally {
        viewModel.loading.value = false
    }
}
