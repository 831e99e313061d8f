/*
 * A Ph0 segment whose slots live in an AtomicReferenceArray of di0.f entries, and g reports that
 * same size. h stores di0.e into one slot and then calls the inherited i.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Ph0 {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(di0.f);

    @Override // unnamed.Ph0
    public final int g() {
        return di0.f;
    }

    @Override // unnamed.Ph0
    public final void h(int index, ip context) {
        this.slots.set(index, di0.e);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int count) {
        super(id, prev, count);
    }
}
