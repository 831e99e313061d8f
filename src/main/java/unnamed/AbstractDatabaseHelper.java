/*
 * Base for Room shared SQL statements; its one-argument constructor also rejects a null database
 * under the parameter name "database".
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractDatabaseHelper extends SharedSQLiteStatement {
	public AbstractDatabaseHelper(RoomDatabase dbManager) {
		super(dbManager);
		Intrinsics.checkNotNullParameter(dbManager, "database");
	}

	public AbstractDatabaseHelper(RoomDatabase sqlDatabase, int i) {
		super(sqlDatabase);
	}
}
