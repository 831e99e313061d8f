package unnamed;

import android.os.CancellationSignal;

/**
 * INSERT OR REPLACE in the insertion adapters means a row with an existing id replaces the old row
 * instead of failing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {

    private final DatabaseHandle __db;
    private final ComposeStabilityMarker __converters = new ComposeStabilityMarker();

    private final InsertionAdapter __insertionAdapterOfDownloadedContent;
    private final AbstractDatabaseHelper __deletionAdapterOfDownloadedContent;
    private final AbstractDatabaseHelper __updateAdapterOfDownloadedContent;
    private final InsertionAdapter __insertionAdapterOfCachedStudySession;
    private final InsertionAdapter __insertionAdapterOfCachedQuizAttempt;
    private final InsertionAdapter __insertionAdapterOfBookmark;
    private final AbstractDatabaseHelper __deletionAdapterOfBookmark;
    private final LazyOwner __preparedStmtOfDeleteDownloadById;
    private final LazyOwner __preparedStmtOfUpdateLastAccessed;
    private final LazyOwner __preparedStmtOfUpdateDownloadProgress;
    private final LazyOwner __preparedStmtOfMarkSessionSynced;
    private final LazyOwner __preparedStmtOfMarkQuizAttemptSynced;
    private final LazyOwner __preparedStmtOfDeleteBookmarkById;

    public DownloadDaoImpl(final DatabaseHandle __db) {
        this.__db = __db;
        // Bind indices must follow the column order in the query: 14 columns, 14 placeholders.
        this.__insertionAdapterOfDownloadedContent = new InsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `downloaded_content` (`id`,`title`,`subject`,`contentType`,`sourceUrl`,`localFilePath`,`fileSize`,`downloadStatus`,`downloadProgress`,`thumbnailUrl`,`description`,`metadata`,`downloadedAt`,`lastAccessedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SqlStatement statement, Object item) {
                DownloadedContent content = (DownloadedContent) item;
                statement.bindString(1, content.getId());
                statement.bindString(2, content.getTitle());
                statement.bindString(3, content.getSubject());
                // Enum columns are stored by their constant name.
                ContentType contentType = content.getContentType();
                statement.bindString(4, contentType.name());
                statement.bindString(5, content.getSourceUrl());
                statement.bindString(6, content.getLocalFilePath());
                statement.bindLong(7, content.getFileSize());
                DownloadStatus status = content.getDownloadStatus();
                statement.bindString(8, status.name());
                statement.bindLong(9, content.getDownloadProgress());
                // Only thumbnailUrl, description and metadata may be null here. Every other column
                // is bound unconditionally.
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
        this.__insertionAdapterOfCachedStudySession = new InsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `cached_sessions` (`id`,`userId`,`subject`,`startTime`,`endTime`,`durationMinutes`,`synced`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SqlStatement statement, Object item) {
                CachedStudySession session = (CachedStudySession) item;
                statement.bindString(1, session.getId());
                statement.bindString(2, session.getUserId());
                statement.bindString(3, session.getSubject());
                statement.bindLong(4, session.getStartTime());
                statement.bindLong(5, session.getEndTime());
                statement.bindLong(6, session.getDurationMinutes());
                // Booleans are stored as 1 or 0, because SQLite has no boolean column type.
                statement.bindLong(7, (long) (session.getSynced() ? 1 : 0));
                statement.bindLong(8, session.getCreatedAt());
            }
        };
        this.__insertionAdapterOfCachedQuizAttempt = new InsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `cached_quiz_attempts` (`id`,`userId`,`quizId`,`score`,`totalQuestions`,`answersJson`,`completedAt`,`synced`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SqlStatement statement, Object item) {
                CachedQuizAttempt attempt = (CachedQuizAttempt) item;
                statement.bindString(1, attempt.getId());
                statement.bindString(2, attempt.getUserId());
                statement.bindString(3, attempt.getQuizId());
                statement.bindLong(4, attempt.getScore());
                statement.bindLong(5, attempt.getTotalQuestions());
                // answersJson is bound without a null check, unlike the nullable columns
                // elsewhere.
                statement.bindString(6, attempt.getAnswersJson());
                statement.bindLong(7, attempt.getCompletedAt());
                statement.bindLong(8, (long) (attempt.getSynced() ? 1 : 0));
                statement.bindLong(9, attempt.getCreatedAt());
            }
        };
        this.__insertionAdapterOfBookmark = new InsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`userId`,`contentId`,`contentType`,`title`,`url`,`notes`,`tags`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SqlStatement statement, Object item) {
                Bookmark bookmark = (Bookmark) item;
                statement.bindString(1, bookmark.getId());
                statement.bindString(2, bookmark.getUserId());
                statement.bindString(3, bookmark.getContentId());
                statement.bindString(4, bookmark.getContentType());
                statement.bindString(5, bookmark.getTitle());
                statement.bindString(6, bookmark.getUrl());
                // Notes and tags are the only nullable bookmark columns.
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
        // Deletion adapters match rows on id alone.
        this.__deletionAdapterOfDownloadedContent = new AbstractDatabaseHelper(__db) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `downloaded_content` WHERE `id` = ?";
            }
        };
        this.__deletionAdapterOfBookmark = new AbstractDatabaseHelper(__db) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfDownloadedContent = new AbstractDatabaseHelper(__db) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation. The SET list
                // rewrites every column, including id. The fifteenth placeholder, in the WHERE
                // clause, picks the row by id.
                return "UPDATE OR ABORT `downloaded_content` SET `id` = ?,`title` = ?,`subject` = ?,`contentType` = ?,`sourceUrl` = ?,`localFilePath` = ?,`fileSize` = ?,`downloadStatus` = ?,`downloadProgress` = ?,`thumbnailUrl` = ?,`description` = ?,`metadata` = ?,`downloadedAt` = ?,`lastAccessedAt` = ? WHERE `id` = ?";
            }
        };
        // The statements below serve single-purpose queries. Their unquoted table names refer to
        // the same tables as the adapters.
        this.__preparedStmtOfDeleteDownloadById = new LazyOwner(__db) {
            @Override
            public final String createQuery() {
                return "DELETE FROM downloaded_content WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateLastAccessed = new LazyOwner(__db) {
            @Override
            public final String createQuery() {
                return "UPDATE downloaded_content SET lastAccessedAt = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateDownloadProgress = new LazyOwner(__db) {
            @Override
            public final String createQuery() {
                // Parameter order is progress, then status, then id.
                return "UPDATE downloaded_content SET downloadProgress = ?, downloadStatus = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfMarkSessionSynced = new LazyOwner(__db) {
            @Override
            public final String createQuery() {
                // Writes 1, the same value the insertion binding uses for a true synced flag.
                return "UPDATE cached_sessions SET synced = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfMarkQuizAttemptSynced = new LazyOwner(__db) {
            @Override
            public final String createQuery() {
                return "UPDATE cached_quiz_attempts SET synced = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteBookmarkById = new LazyOwner(__db) {
            @Override
            public final String createQuery() {
                return "DELETE FROM bookmarks WHERE id = ?";
            }
        };
    }

    // These static accessors expose private fields to the helper callables that take this DAO.
    public static ComposeStabilityMarker getConverters(DownloadDaoImpl dao) {
        return dao.__converters;
    }

    public static DatabaseHandle getDatabase(DownloadDaoImpl dao) {
        return dao.__db;
    }

    public static LazyOwner getDeleteDownloadByIdStatement(DownloadDaoImpl dao) {
        return dao.__preparedStmtOfDeleteDownloadById;
    }

    @Override
    public final Object deleteDownload(final String id, final ContentRemover remover) {
        // The delete runs through FloatRounding.execute, and that call's result is returned as is.
        return FloatRounding.execute(this.__db, new DeleteDownloadCallable(this, id), remover);
    }

    @Override
    public final CoroutineScopeHolder getAllDownloads() {
        // No parameters. Newest downloads come first, ordered by downloadedAt.
        final QueryStatement q = QueryStatement.acquire(0, "SELECT * FROM downloaded_content ORDER BY downloadedAt DESC");
        // downloaded_content is the only table listed, and it is the one the query reads.
        return new CoroutineScopeHolder(
                new QueryFlow(false, this.__db, new String[] { "downloaded_content" }, new AllDownloadsCallable(this, q), null));
    }

    @Override
    public final Object getDownloadById(final String id, final ContentRemover remover) {
        // The argument count of 1 matches the single placeholder bound below.
        final QueryStatement q = QueryStatement.acquire(1, "SELECT * FROM downloaded_content WHERE id = ?");
        q.bindString(1, id);
        // Each call gets its own CancellationSignal.
        return FloatRounding.executeQuery(this.__db, new CancellationSignal(), new ContentItemLoader(this, q), remover);
    }

}
