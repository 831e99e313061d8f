/*
 * Provides offline storage for downloaded content, cached study sessions, cached quiz attempts and
 * bookmarks on top of a Room database. The constructor builds one adapter or shared statement for
 * each write. Each one pairs an SQL string with a bind method that fills its placeholders from an
 * entity, and all of them use the same database. Write and single-read methods hand their work to
 * CoroutinesRoom with the caller's continuation. The list read becomes a Flow that runs the query
 * again whenever the downloaded_content table changes. Helper callables receive this DAO and reach
 * its private database, converters and statements through the static accessors.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements OfflineDao {

    // Every adapter, statement and query in this class runs against this one database.
    private final RoomDatabase __db;
    // Created together with the DAO and never replaced; outside code can reach it only through
    // getConverters.
    private final ComposeStabilityMarker __converters = new ComposeStabilityMarker();

    // The insert and update adapters for downloaded_content share the same fourteen-column order,
    // so a change to a column must be made in both SQL strings and both bind methods.
    private final EntityInsertionAdapter __insertionAdapterOfDownloadedContent;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadedContent;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadedContent;
    private final EntityInsertionAdapter __insertionAdapterOfCachedStudySession;
    private final EntityInsertionAdapter __insertionAdapterOfCachedQuizAttempt;
    private final EntityInsertionAdapter __insertionAdapterOfBookmark;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookmark;
    // Each shared statement holds one fixed SQL string from its createQuery, and callers bind its
    // placeholders by position.
    private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadById;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastAccessed;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;
    private final SharedSQLiteStatement __preparedStmtOfMarkSessionSynced;
    private final SharedSQLiteStatement __preparedStmtOfMarkQuizAttemptSynced;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkById;

    // All adapters and statements are built here, before any DAO method can run, and each is tied
    // to the database passed in.
    public DownloadDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadedContent = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE makes an insert with a conflicting key overwrite the existing
                // row instead of failing, so inserting the same id twice leaves one row.
                return "INSERT OR REPLACE INTO `downloaded_content` (`id`,`title`,`subject`,`contentType`,`sourceUrl`,`localFilePath`,`fileSize`,`downloadStatus`,`downloadProgress`,`thumbnailUrl`,`description`,`metadata`,`downloadedAt`,`lastAccessedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                DownloadedContent content = (DownloadedContent) item;
                // Placeholders are numbered from 1 in the order of the column list; for example,
                // title goes to 2 and downloadedAt to 13.
                statement.bindString(1, content.getId());
                statement.bindString(2, content.getTitle());
                statement.bindString(3, content.getSubject());
                // Enum columns are stored by their constant name.
                ResourceType contentType = content.getContentType();
                statement.bindString(4, contentType.name());
                statement.bindString(5, content.getSourceUrl());
                statement.bindString(6, content.getLocalFilePath());
                statement.bindLong(7, content.getFileSize());
                DownloadStatus status = content.getDownloadStatus();
                statement.bindString(8, status.name());
                statement.bindLong(9, content.getDownloadProgress());
                // Only the thumbnail URL, description and metadata are bound as SQL NULL when they
                // are absent; every other column is bound straight from its getter.
                if (content.getThumbnailUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, content.getThumbnailUrl());
                }
                if (content.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, content.getDescription());
                }
                if (content.getMetadata() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, content.getMetadata());
                }
                statement.bindLong(13, content.getDownloadedAt());
                statement.bindLong(14, content.getLastAccessedAt());
            }
        };
        this.__insertionAdapterOfCachedStudySession = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // A study session cached again with a conflicting key replaces the earlier row.
                return "INSERT OR REPLACE INTO `cached_sessions` (`id`,`userId`,`subject`,`startTime`,`endTime`,`durationMinutes`,`synced`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                CachedStudySession session = (CachedStudySession) item;
                statement.bindString(1, session.getId());
                statement.bindString(2, session.getUserId());
                statement.bindString(3, session.getSubject());
                statement.bindLong(4, session.getStartTime());
                statement.bindLong(5, session.getEndTime());
                statement.bindLong(6, session.getDurationMinutes());
                // Synced is stored as 1 for true and 0 for false, the same 1 that the
                // mark-session-synced statement writes.
                statement.bindLong(7, (long) (session.getSynced() ? 1 : 0));
                statement.bindLong(8, session.getCreatedAt());
            }
        };
        this.__insertionAdapterOfCachedQuizAttempt = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // Quiz attempts follow the same replace-on-conflict rule, and answersJson is bound
                // as a string with no null branch.
                return "INSERT OR REPLACE INTO `cached_quiz_attempts` (`id`,`userId`,`quizId`,`score`,`totalQuestions`,`answersJson`,`completedAt`,`synced`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                CachedQuizAttempt attempt = (CachedQuizAttempt) item;
                statement.bindString(1, attempt.getId());
                statement.bindString(2, attempt.getUserId());
                statement.bindString(3, attempt.getQuizId());
                statement.bindLong(4, attempt.getScore());
                statement.bindLong(5, attempt.getTotalQuestions());
                statement.bindString(6, attempt.getAnswersJson());
                statement.bindLong(7, attempt.getCompletedAt());
                // Uses the same 1 or 0 encoding as the session adapter, matching the
                // mark-quiz-attempt-synced statement.
                statement.bindLong(8, (long) (attempt.getSynced() ? 1 : 0));
                statement.bindLong(9, attempt.getCreatedAt());
            }
        };
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // Bookmarks store contentType as a plain string, unlike downloaded_content, where
                // the name of an enum constant is written.
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`userId`,`contentId`,`contentType`,`title`,`url`,`notes`,`tags`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                Bookmark bookmark = (Bookmark) item;
                statement.bindString(1, bookmark.getId());
                statement.bindString(2, bookmark.getUserId());
                statement.bindString(3, bookmark.getContentId());
                statement.bindString(4, bookmark.getContentType());
                statement.bindString(5, bookmark.getTitle());
                statement.bindString(6, bookmark.getUrl());
                // Notes and tags are the only bookmark columns bound as NULL when they are absent.
                if (bookmark.getNotes() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bookmark.getNotes());
                }
                if (bookmark.getTags() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bookmark.getTags());
                }
                statement.bindLong(9, bookmark.getCreatedAt());
            }
        };
        this.__deletionAdapterOfDownloadedContent = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public final String createQuery() {
                // Deletion matches on id alone, so the entity's other fields do not affect which
                // row is removed.
                return "DELETE FROM `downloaded_content` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                statement.bindString(1, ((DownloadedContent) item).getId());
            }
        };
        this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                statement.bindString(1, ((Bookmark) item).getId());
            }
        };
        this.__updateAdapterOfDownloadedContent = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT stops the statement and leaves the row as it was when a
                // constraint conflicts, instead of replacing the row as the insert adapter does.
                return "UPDATE OR ABORT `downloaded_content` SET `id` = ?,`title` = ?,`subject` = ?,`contentType` = ?,`sourceUrl` = ?,`localFilePath` = ?,`fileSize` = ?,`downloadStatus` = ?,`downloadProgress` = ?,`thumbnailUrl` = ?,`description` = ?,`metadata` = ?,`downloadedAt` = ?,`lastAccessedAt` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                // The fourteen columns in the SET order, then the id of the row to update.
                DownloadedContent content = (DownloadedContent) item;
                statement.bindString(1, content.getId());
                statement.bindString(2, content.getTitle());
                statement.bindString(3, content.getSubject());
                statement.bindString(4, content.getContentType().name());
                statement.bindString(5, content.getSourceUrl());
                statement.bindString(6, content.getLocalFilePath());
                statement.bindLong(7, content.getFileSize());
                statement.bindString(8, content.getDownloadStatus().name());
                statement.bindLong(9, content.getDownloadProgress());
                if (content.getThumbnailUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, content.getThumbnailUrl());
                }
                if (content.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, content.getDescription());
                }
                if (content.getMetadata() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, content.getMetadata());
                }
                statement.bindLong(13, content.getDownloadedAt());
                statement.bindLong(14, content.getLastAccessedAt());
                // Binding the same id at both 1 and 15 keeps the key unchanged: an item with id a
                // sets id to a where id is a.
                statement.bindString(15, content.getId());
            }
        };
        // Deletes by id without loading the entity first; an id with no matching row affects
        // nothing.
        this.__preparedStmtOfDeleteDownloadById = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                return "DELETE FROM downloaded_content WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateLastAccessed = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Placeholder 1 is the new timestamp and placeholder 2 is the id, so callers must
                // bind them in that order.
                return "UPDATE downloaded_content SET lastAccessedAt = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Binds progress at 1, status at 2 and id at 3, so both columns change in a single
                // statement.
                return "UPDATE downloaded_content SET downloadProgress = ?, downloadStatus = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfMarkSessionSynced = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Sets the flag to the same 1 that the session adapter writes for true; an unknown
                // id changes no row.
                return "UPDATE cached_sessions SET synced = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfMarkQuizAttemptSynced = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Works the same way for quiz attempts, matching the 1 that the quiz attempt
                // adapter writes.
                return "UPDATE cached_quiz_attempts SET synced = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteBookmarkById = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Performs the same id-only delete as the bookmark deletion adapter, but takes the
                // id string instead of a Bookmark.
                return "DELETE FROM bookmarks WHERE id = ?";
            }
        };
    }

    // These static accessors hand private state to helper classes, which receive the DAO instance
    // rather than the fields themselves.
    public static ComposeStabilityMarker getConverters(DownloadDaoImpl dao) {
        return dao.__converters;
    }

    public static RoomDatabase getDatabase(DownloadDaoImpl dao) {
        return dao.__db;
    }

    public static SharedSQLiteStatement getDeleteDownloadByIdStatement(DownloadDaoImpl dao) {
        return dao.__preparedStmtOfDeleteDownloadById;
    }

    @Override
    public final Object insertDownload(final DownloadedContent content, final Continuation continuation) {
        // Passing true marks the work as transactional for CoroutinesRoom, and whatever execute
        // returns for the continuation is returned to the caller.
        return CoroutinesRoom.execute(this.__db, true, new java.util.concurrent.Callable() {
            @Override
            public final Object call() {
                // Inside the callable, setTransactionSuccessful marks the insert for commit. If
                // insert throws first, endTransaction in the finally block ends the transaction
                // without that mark, and the exception still propagates.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDownloadedContent.insert(content);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteDownload(final String id, final Continuation remover) {
        // The delete runs through CoroutinesRoom.execute, and that call's result is returned as is.
        return CoroutinesRoom.execute(this.__db, true, new DeleteDownloadCallable(this, id), remover);
    }

    @Override
    public final Flow getAllDownloads() {
        // The newest downloads come first, and the query has no placeholders, which is why the
        // argument count is 0.
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_content ORDER BY downloadedAt DESC", 0);
        // The Flow watches only the downloaded_content table, so a write there through the
        // adapters above makes it run the callable again.
        return CoroutinesRoom.createFlow(
                this.__db, false, new String[] { "downloaded_content" }, new AllDownloadsCallable(this, q));
    }

    @Override
    public final Object getDownloadById(final String id, final Continuation remover) {
        // One placeholder is declared and bound to the id before the query is handed on.
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_content WHERE id = ?", 1);
        q.bindString(1, id);
        // The read runs outside a transaction, and the CancellationSignal lets the query be
        // cancelled together with the calling coroutine.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ContentItemLoader(this, q), remover);
    }

}
