package unnamed

// Exposes the handler's suspending entry point as a lambda.
internal fun SuspendHandler.forward(): suspend (HandlerInput) -> Unit = { input -> handle(input) }
