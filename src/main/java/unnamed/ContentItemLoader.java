/*
 * Runs a Room query for downloaded content and maps the first row to a DownloadedContent, or
 * returns null when there are no rows. Column indexes are resolved by name up front, and the enum
 * columns are converted with valueOf. The cursor is closed and the statement released in finally,
 * whether mapping succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public class ContentItemLoader implements Callable {
    final RoomSQLiteQuery $_statement;
    final DownloadDaoImpl this$0;

    public ContentItemLoader(DownloadDaoImpl downloadDaoImpl, RoomSQLiteQuery queryStatement) {
        this.this$0 = downloadDaoImpl;
        this.$_statement = queryStatement;
    }

    @Override
    public final Object call() {
        final Cursor query = DBUtil.query(DownloadDaoImpl.getDatabase(this.this$0), this.$_statement, false);
        try {
            // getColumnIndexOrThrow throws if a named column is missing, so a schema mismatch
            // fails before any row is read.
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
            // Only the first row is mapped; any further rows are ignored.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                String string4 = query.getString(columnIndex4);
                // getClass here only forces a null check on the converters; the conversion itself
                // is the direct valueOf call.
                ComposeStabilityMarker converters = DownloadDaoImpl.getConverters(this.this$0);
                converters.getClass();
                // A null contentType fails this check, and a string that is not a ResourceType
                // constant makes valueOf throw IllegalArgumentException.
                Intrinsics.checkNotNullParameter(string4, "value");
                ResourceType valueOf = ResourceType.valueOf(string4);
                String string5 = query.getString(columnIndex5);
                String string6 = query.getString(columnIndex6);
                long j = query.getLong(columnIndex7);
                String string7 = query.getString(columnIndex8);
                ComposeStabilityMarker converters2 = DownloadDaoImpl.getConverters(this.this$0);
                converters2.getClass();
                Intrinsics.checkNotNullParameter(string7, "value");
                // Same rule for downloadStatus: null fails the check, and an unknown name makes
                // DownloadStatus.valueOf throw.
                DownloadStatus valueOf2 = DownloadStatus.valueOf(string7);
                int i = query.getInt(columnIndex9);
                // Only thumbnailUrl, description and metadata are null-checked; the other columns
                // are read without checking for null.
                String string8 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                String string9 = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                String string10 = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                long j2 = query.getLong(columnIndex13);
                return new DownloadedContent(string, string2, string3, valueOf, string5, string6, j, valueOf2, i, string8, string9, string10, j2, query.getLong(columnIndex14));
            }
            return null;
        } finally {
            // The cursor is closed first, then the query statement is released back to Room.
            query.close();
            this.$_statement.release();
        }
    }
}
