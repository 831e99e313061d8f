/*
 * A SupportSQLiteProgram that also reports a count and a duration.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface MeteredSource extends SupportSQLiteProgram {

    int getCount();

    long getDuration();
}
