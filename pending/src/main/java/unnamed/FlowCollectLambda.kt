/*
 * Produces a source in scope and passes it, with collector and the flag true, to
 * OutputSinkBase.collectAll.
 */
package unnamed

suspend fun FlowSource2.flowCollectLambda(
    scope: kotlinx.coroutines.CoroutineScope,
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
) {
    val source = produceSource(scope)
    OutputSinkBase.collectAll(collector, source, true)
}
