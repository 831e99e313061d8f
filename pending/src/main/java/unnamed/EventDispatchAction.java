package unnamed;

import java.util.concurrent.Executor;

public final class EventDispatchAction extends CQ implements cI {
    final Bq owner;

    public EventDispatchAction(Bq bq) {
        super(1);

        owner = bq;
    }

    public static void submitEvent(final Bq owner, final jJ event) {
        dispatchEvent(owner, event);
    }

    /**
     * The event reaches the handler asynchronously, on whatever thread owner.d() runs the task.
     */
    public final void invoke(final jJ event) {
        final Executor executor = owner.d();

        final Bq bq = owner;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                dispatchEvent(bq, event);
            }
        });
    }

    private static final void dispatchEvent(final Bq owner, final jJ event) {
        ((lq) owner.c()).a(event);
    }

    @Override
    public Object invoke(Object value) {
        invoke((jJ) value);
        return us0.a;
    }
}
