package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Loads the first row as a DownloadedContent, or returns null when there are no rows. Later rows
 * are ignored.
 */
public class ContentItemLoader implements Callable {
    final QueryStatement $_statement;
    final DownloadDaoImpl this$0;

    public ContentItemLoader(DownloadDaoImpl downloadDaoImpl, QueryStatement queryStatement) {
        this.this$0 = downloadDaoImpl;
        this.$_statement = queryStatement;
    }

    @Override
    public final Object call() {
        final Cursor query = Builders.query(DownloadDaoImpl.getDb(this.this$0), this.$_statement, false);
        try {
            // Columns are looked up by name, so their order in the query does not matter.
            int columnIndex = CursorColumns.getColumnIndex(query, "id");
            int columnIndex2 = CursorColumns.getColumnIndex(query, "title");
            int columnIndex3 = CursorColumns.getColumnIndex(query, "subject");
            int columnIndex4 = CursorColumns.getColumnIndex(query, "contentType");
            int columnIndex5 = CursorColumns.getColumnIndex(query, "sourceUrl");
            int columnIndex6 = CursorColumns.getColumnIndex(query, "localFilePath");
            int columnIndex7 = CursorColumns.getColumnIndex(query, "fileSize");
            int columnIndex8 = CursorColumns.getColumnIndex(query, "downloadStatus");
            int columnIndex9 = CursorColumns.getColumnIndex(query, "downloadProgress");
            int columnIndex10 = CursorColumns.getColumnIndex(query, "thumbnailUrl");
            int columnIndex11 = CursorColumns.getColumnIndex(query, "description");
            int columnIndex12 = CursorColumns.getColumnIndex(query, "metadata");
            int columnIndex13 = CursorColumns.getColumnIndex(query, "downloadedAt");
            int columnIndex14 = CursorColumns.getColumnIndex(query, "lastAccessedAt");
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                String string4 = query.getString(columnIndex4);
                UrlPathConverter converters = DownloadDaoImpl.getConverters(this.this$0);
                converters.getClass();
                CommonHelpers.checkParameterNotNull(string4, "value");
                // The stored text must exactly match a ResourceType constant name. An unknown or
                // renamed value throws IllegalArgumentException.
                ResourceType valueOf = ResourceType.valueOf(string4);
                String string5 = query.getString(columnIndex5);
                String string6 = query.getString(columnIndex6);
                long j = query.getLong(columnIndex7);
                String string7 = query.getString(columnIndex8);
                UrlPathConverter converters2 = DownloadDaoImpl.getConverters(this.this$0);
                converters2.getClass();
                CommonHelpers.checkParameterNotNull(string7, "value");
                // The same rule applies to DownloadStatus: a stored name that no longer exists
                // makes the whole load fail.
                DownloadStatus valueOf2 = DownloadStatus.valueOf(string7);
                int i = query.getInt(columnIndex9);
                // Only thumbnailUrl, description and metadata may be null. The other text columns
                // are read without a null check.
                String string8 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                String string9 = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                String string10 = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                long j2 = query.getLong(columnIndex13);
                return new DownloadedContent(string, string2, string3, valueOf, string5, string6, j, valueOf2, i, string8, string9, string10, j2, query.getLong(columnIndex14));
            }
            return null;
        } finally {
            query.close();
            this.$_statement.release();
        }
    }
}
