/*
 * Runs DataStore migrations in list order, feeding the data from one into the next and collecting
 * deferred cleanUp calls for each migration that applied.
 */
package unnamed

import androidx.datastore.core.DataMigration

object MigrationRunner {

    // Applies each migration that asks for it, registering its clean-up step first
    suspend fun runMigrations(
        initialData: Any?,
        migrations: List<DataMigration<Any?>>,
        cleanUps: MutableList<suspend () -> Unit>,
    ): Any? {
        var data = initialData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add(MigrationStep(migration))
                // data is replaced here, so a later migration's shouldMigrate sees the earlier
                // results; a skipped migration leaves data unchanged.
                data = migration.migrate(data)
            }
        }
        return data
    }

    private class MigrationStep(private val migration: DataMigration<Any?>?) : suspend () -> Unit {
        override suspend fun invoke() {
            migration!!.cleanUp()
        }
    }
}
