package unnamed

// Tracks every controller that applies to the spec and forwards the resulting states to the listener.
suspend fun ConstraintsTracker.SpecListenerCollector(spec: TaskSpec, listener: ConstraintsChangeListener) {
    // Only controllers with a constraint for this spec contribute a flow to the combination.
    val flows = controllers.filter { it.hasConstraint(spec) }
        .map { it.track(spec.constraints) }
        .toList()
        .toTypedArray()
    FlowFirst.wrap(CombinedFlow(1, flows)).collect(SpecStateCollector(1, listener, spec))
}
