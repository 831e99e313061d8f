package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one downloaded_content row by id in its own transaction (DownloadDaoImpl.deleteDownload).
 */
public class DeleteDownloadCallable implements Callable {
    final String $id;
    final DownloadDaoImpl this$0;

    public DeleteDownloadCallable(DownloadDaoImpl downloadDaoImpl, String id) {
        this.this$0 = downloadDaoImpl;
        this.$id = id;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement shared = DownloadDaoImpl.getDeleteDownloadByIdStatement(this.this$0);
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindString(1, this.$id);
        try {
            DownloadDaoImpl.getDatabase(this.this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                DownloadDaoImpl.getDatabase(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                DownloadDaoImpl.getDatabase(this.this$0).endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
