/*
 * Scheduled task that reports a stored ErrorInfo to an ErrorLogger with a newly created
 * CompletionSignal. Each constructor takes its queue from a different owner and passes 1 to
 * ScheduledTask.
 */
package unnamed;

// Passes the captured argument to the target with a fresh CompletionSignal; both constructors behave alike.
public final class SwitchTask
extends ScheduledTask {
    /**
     * Set to 0 by the TaskHost constructor and to 1 by the TaskController constructor.
     */
    public final int kind;
    public final ErrorLogger target;
    public final ErrorInfo argument;

    public SwitchTask(TaskHost host, ErrorLogger errorLogger, ErrorInfo errorInfo) {
        super(host.queue, 1);
        this.kind = 0;
        this.target = errorLogger;
        this.argument = errorInfo;
    }

    public SwitchTask(TaskController controller, ErrorLogger errorLogger, ErrorInfo errorInfo) {
        super(controller.queue, 1);
        this.kind = 1;
        this.target = errorLogger;
        this.argument = errorInfo;
    }

    @Override
    public final void perform() {
        ErrorInfo errorInfo;
        int n = this.kind;
        ErrorLogger errorLogger2 = this.target;
        ErrorInfo errorInfo2 = this.argument;
        // Kind 0 reports and returns inside its case; any other kind leaves the switch and reports
        // below, so each perform makes exactly one report call.
        switch (n) {
            default: {
                errorInfo = errorInfo2;
                break;
            }
            case 0: {
                CompletionSignal signal = new CompletionSignal();
                errorLogger2.report(errorInfo2, signal);
                return;
            }
        }
        CompletionSignal signal2 = new CompletionSignal();
        errorLogger2.report(errorInfo, signal2);
    }
}
