/*
 * Runs a prepared Room query against the DAO's database and turns each cursor row into a
 * DownloadedContent, returning them as a list. Column indexes are looked up once by name before
 * the loop, so a missing column throws before any row is read. The cursor is closed on every path,
 * including when a row fails to map.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of downloaded_content to a DownloadedContent for the downloads flow. The flow runs
 * this again on each change, so the statement is released only when the callable is collected.
 */
public class AllDownloadsCallable implements Callable {
    final RoomSQLiteQuery $_statement;
    final DownloadDaoImpl this$0;

    public AllDownloadsCallable(DownloadDaoImpl downloadDaoImpl, RoomSQLiteQuery queryStatement) {
        this.this$0 = downloadDaoImpl;
        this.$_statement = queryStatement;
    }

    @Override
    public final Object call() {
        // The database is reached through a static accessor on DownloadDaoImpl, with the held DAO
        // instance as its argument.
        final Cursor query = DBUtil.query(DownloadDaoImpl.getDatabase(this.this$0), this.$_statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "subject");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "contentType");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "sourceUrl");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "localFilePath");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "fileSize");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "downloadStatus");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "downloadProgress");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "thumbnailUrl");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "metadata");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "downloadedAt");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "lastAccessedAt");
            // getCount sizes the list to the row count up front. An empty table yields an empty
            // list, not null.
            ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // contentType and downloadStatus go through Enum.valueOf, so a stored name with no
                // matching constant throws IllegalArgumentException and aborts the whole list.
                // thumbnailUrl, description and metadata are checked with isNull and become null.
                // The other text columns are read without a null check.
                list.add(new DownloadedContent(query.getString(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), ResourceType.valueOf(query.getString(columnIndex4)), query.getString(columnIndex5), query.getString(columnIndex6), query.getLong(columnIndex7), DownloadStatus.valueOf(query.getString(columnIndex8)), query.getInt(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.getLong(columnIndex13), query.getLong(columnIndex14)));
            }
            return list;
        } finally {
            query.close();
        }
    }

    @Override
    protected void finalize() {
        this.$_statement.release();
    }
}
