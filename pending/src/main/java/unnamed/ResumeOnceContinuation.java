package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends vh0 {
    // Looked up by name through decisionUpdater
    private volatile int _decision$volatile;

    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");

    public ResumeOnceContinuation(Xo xo, ip ip) {
        super(xo, ip);
    }

    @Override
    public final void m(Object value) {
        n(value);
    }

    @Override
    public final void n(Object value) {
        AtomicIntegerFieldUpdater updater;
        int decision;
        do {
            updater = decisionUpdater;
            decision = updater.get(this);
            if (decision == 0) {
                // continue jumps to the while test, whose compare-and-set from 0 to 2 ends the
                // method on success; if another thread changed the field first, the loop reads it
                // again.
                continue;
            } else if (decision != 1) {
                throw new IllegalStateException("Already resumed");
            } else {
                Jr0.p(lN.p(d), Db.z(value));
                return;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

}
