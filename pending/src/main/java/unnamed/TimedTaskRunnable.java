/*
 * Timed task that, when run, hands its stored work item to the scheduler's process method; the
 * time goes to the TimedTask base.
 */
package unnamed;

public final class TimedTaskRunnable extends TimedTask {
	public final WorkItem work;
	public final WorkScheduler scheduler;

	public TimedTaskRunnable(WorkItem work, long time, WorkScheduler scheduler) {
		super(time);
		this.work = work;
		this.scheduler = scheduler;
	}

	@Override
	public final void run() {
		this.scheduler.process(this.work);
	}

	@Override
	public final String toString() {
		return super.toString() + this.scheduler;
	}
}
