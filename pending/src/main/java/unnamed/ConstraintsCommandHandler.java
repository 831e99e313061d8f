/*
 * Keeps a context, a command, a start id and a Wv0 tracker built from the owner at construction. A
 * static block calls B8.e with the handler's tag when the class is first loaded.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public final Context context;
    public final int startId;
    public final HA0 command;
    public final Wv0 tracker;

    static {
        B8.e("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, HA0 command, int startId, Un0 owner) {
        this.context = context;
        this.command = command;
        this.startId = startId;
        // Reads owner.e.l, so owner and owner.e must be non-null or construction throws
        // NullPointerException.
        gr0 source = owner.e.l;
        this.tracker = new Wv0(source);
    }
}
