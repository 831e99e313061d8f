package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Defers running block against the stored database until invoke, and returns the block's result as
 * is.
 */
public final class DatabaseBlockInvoker extends LambdaBase implements aI {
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
