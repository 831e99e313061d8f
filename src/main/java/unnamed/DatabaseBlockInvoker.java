/*
 * Binds a ValueCallback to a WorkDatabase as a no-argument function. Calling invoke runs the
 * callback against that database and returns whatever the callback returns.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DatabaseBlockInvoker extends Lambda implements Function0 {
    final ValueCallback block;
    final WorkDatabase database;

    public DatabaseBlockInvoker(ValueCallback block, WorkDatabase workDatabase) {
        super(0);
        this.block = block;
        this.database = workDatabase;
    }

    @Override
    public final Object invoke() {
        return this.block.invoke(this.database);
    }
}
