/*
 * Completion handler that receives the Throwable that ended a worker's run. A null value is
 * allowed, because instanceof fails on null. A WorkerStoppedException stops the worker with that
 * exception's reason. Then, if tracing is enabled and a tag is set, the async trace section for
 * this work is closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.os.Trace;

public final class TraceCancelHandler extends Lambda implements ValueCallback {
    final BackgroundWorker $worker;
    final boolean $isTracingEnabled;
    final String $traceTag;
    final WorkerRunner this$0;

    public TraceCancelHandler(BackgroundWorker worker, boolean z, String str, WorkerRunner workerRunner) {
        super(1);
        this.$worker = worker;
        this.$isTracingEnabled = z;
        this.$traceTag = str;
        this.this$0 = workerRunner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        if (th instanceof WorkerStoppedException) {
            this.$worker.stop(((WorkerStoppedException) th).reason);
        }
        if (this.$isTracingEnabled) {
            String str = this.$traceTag;
            if (str != null) {
                WorkerRunner workerRunner = this.this$0;
                WorkerConfiguration workerConfiguration = workerRunner.configuration;
                // The cookie is the work spec's hash, so it must equal the cookie used when the
                // section was begun for this work.
                int iHashCode = workerRunner.workSpec.hashCode();
                workerConfiguration.tracer.getClass();
                if (Build.VERSION.SDK_INT >= 29) {
                    // The tag is truncated first because trace section names have a length limit.
                    TraceSections.endAsyncSection(iHashCode, StreamsKt.truncateTag(str));
                } else {
                    String strX = StreamsKt.truncateTag(str);
                    try {
                        // Trace.asyncTraceEnd is hidden below API 29, so it is looked up reflectively
                        if (StreamsKt.asyncTraceEndMethod == null) {
                            // The Method is cached in a static field, so after a successful lookup
                            // it is not looked up again.
                            StreamsKt.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, Integer.TYPE);
                        }
                        StreamsKt.asyncTraceEndMethod.invoke(null, StreamsKt.traceTagApp, strX, Integer.valueOf(iHashCode));
                    } catch (Exception e) {
                        // Any reflection failure goes to handleError instead of escaping the
                        // handler.
                        StreamsKt.handleError(e);
                    }
                }
            }
        }
    }
}
