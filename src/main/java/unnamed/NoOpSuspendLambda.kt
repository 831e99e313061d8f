package unnamed

// Suspend lambda that does nothing
suspend fun noOpSuspendLambda() {
}
