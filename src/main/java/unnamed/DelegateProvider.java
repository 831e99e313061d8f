package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implementations hand out their SupportSQLiteOpenHelper delegate through getDelegate.
 */
public interface DelegateProvider {
    SupportSQLiteOpenHelper getDelegate();
}
