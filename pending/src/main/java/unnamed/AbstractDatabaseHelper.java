package unnamed;

public abstract class AbstractDatabaseHelper extends LazyOwner {
	public AbstractDatabaseHelper(SqlDatabase dbManager) {
		super(dbManager);
		wO.q(dbManager, "database");
	}

	public AbstractDatabaseHelper(SqlDatabase sqlDatabase, int i) {
		super(sqlDatabase);
	}
}
