/*
 * Turns an Event into a timestamped, encoded record and hands it to a background executor for
 * delivery. The constructor fixes the transport context, name, encoding, payload transformer and
 * runtime handle. Each send() builds a fresh TransportInfo from the stored context plus the
 * event's priority, stamps the record with both runtime clocks, and queues a ScheduleTask.
 */
package unnamed;

import java.util.HashMap;

public final class EventSender {
    public final TransportInfo transportContext;
    public final String transportName;
    public final PayloadEncoding encoder;
    public final PayloadTransformer payloadTransformer;
    public final TransportRuntimeHandle backend;

    public EventSender(TransportInfo transportContext, String transportName, PayloadEncoding encoder, PayloadTransformer payloadTransformer, TransportRuntimeHandle backend) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoder = encoder;
        this.payloadTransformer = payloadTransformer;
        this.backend = backend;
    }

    public final void send(Event event) {
        ScheduleCallback callback = new ScheduleCallback(29);
        TransportInfo transportContext = this.transportContext;
        // Null event, transformer or priority each fail fast with a NullPointerException before
        // anything is queued.
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        String transportName = this.transportName;
        PayloadTransformer payloadTransformer = this.payloadTransformer;
        if (payloadTransformer == null) {
            throw new NullPointerException("Null transformer");
        }
        PayloadEncoding encoder = this.encoder;
        TransportRuntimeHandle backend = this.backend;
        // The event must be an EventRecord; any other Event type fails here with
        // ClassCastException.
        EventRecord record = (EventRecord) event;
        TransportInfoBuilder builder = TransportInfo.builder();
        builder.setBackendName(transportContext.backendName);
        Priority priority = record.priority;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        builder.priority = priority;
        builder.extras = transportContext.extras;
        // The new context copies the backend name and extras from the stored context but takes its
        // priority from this event.
        TransportInfo context = builder.build();
        EventRecordBuilder recordBuilder = new EventRecordBuilder();
        recordBuilder.autoMetadata = new HashMap<>();
        // Event time and uptime come from two separate clocks on the runtime handle, read back to
        // back.
        recordBuilder.eventMillis = backend.eventClock.getTime();
        recordBuilder.uptimeMillis = backend.uptimeClock.getTime();
        recordBuilder.transportName = transportName;
        // The transformer must return a byte array; it is paired with the encoder so the receiver
        // knows how the bytes were produced.
        recordBuilder.encodedPayload = new PayloadBlob(encoder, (byte[]) payloadTransformer.apply(record.payload));
        recordBuilder.code = null;
        BuiltEvent builtEvent = recordBuilder.build();
        BackgroundTaskRunner backgroundTaskRunner = (BackgroundTaskRunner) backend.scheduler;
        ScheduleTask task = new ScheduleTask(backgroundTaskRunner, context, callback, builtEvent);
        // Execution is asynchronous, so send() returns before the event is delivered and reports
        // no delivery failure.
        backgroundTaskRunner.executor.execute(task);
    }
}
