/*
 * Builds a holder around a scope, a state collector, a queue from AppContextHolder.createQueue and
 * an AtomicCounter. When the scope's coroutine context holds a CoroutineJob, it registers an
 * ActorCompletionHandler that receives the completion callback, this holder and the
 * undelivered-element callback.
 */
package unnamed;

public final class ActorChannelHolder {

    public final xp scope;

    public final StateCollector collector;

    public final v8 queue;

    public final AtomicCounter counter;

    public ActorChannelHolder(xp scope, CompletionCallback onComplete, UndeliveredElementCallback onUndeliveredElement, StateCollector collector) {
        wO.q(onUndeliveredElement, "onUndeliveredElement");
        this.scope = scope;
        this.collector = collector;
        this.queue = AppContextHolder.createQueue(Integer.MAX_VALUE, 6, null);
        this.counter = new AtomicCounter(2);
        // Run the completion handler once the scope's job finishes
        CoroutineJob job = (CoroutineJob) scope.getCoroutineContext().get(PolicyConfig.jobKey);
        // With no job in the scope's context, no completion handler is registered and the
        // callbacks are never attached.
        if (job != null) {
            job.invokeOnCompletion(new ActorCompletionHandler(onComplete, this, onUndeliveredElement));
        }
    }
}
