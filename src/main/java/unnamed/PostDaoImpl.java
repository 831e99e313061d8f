/*
 * Room data access for cached posts. The constructor builds an insertion adapter that writes all
 * 13 columns of posts with INSERT OR REPLACE; each method binds its arguments into a pooled
 * RoomSQLiteQuery or wraps its entities, then hands a callable to CoroutinesRoom.execute, which
 * runs it against the database and resumes the given continuation with the result. The static
 * getters let those callables reach the database and adapter. Reads run outside a transaction with
 * a CancellationSignal; inserts run inside one.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class PostDaoImpl implements PostDaoProvider {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfCachedPost;

    public PostDaoImpl(RoomDatabase yf0Var) {
        this.__db = yf0Var;
        this.__insertionAdapterOfCachedPost = new EntityInsertionAdapter(yf0Var) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite it instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `posts` (`localId`,`source`,`sourceName`,`sourceColor`,`id`,`slug`,`date`,`link`,`title`,`excerpt`,`contentHtml`,`poster`,`categoryLabels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement meteredSource, Object entity) {
                ArticleEntity articleEntity = (ArticleEntity) entity;
                meteredSource.bindString(1, articleEntity.getLocalId());
                meteredSource.bindString(2, articleEntity.getSource());
                meteredSource.bindString(3, articleEntity.getSourceName());
                // Color and id are bound as integers; every other column is bound as text.
                meteredSource.bindLong(4, articleEntity.getSourceColor());
                meteredSource.bindLong(5, articleEntity.getId());
                meteredSource.bindString(6, articleEntity.getSlug());
                meteredSource.bindString(7, articleEntity.getDate());
                meteredSource.bindString(8, articleEntity.getLink());
                meteredSource.bindString(9, articleEntity.getTitle());
                meteredSource.bindString(10, articleEntity.getExcerpt());
                meteredSource.bindString(11, articleEntity.getContentHtml());
                meteredSource.bindString(12, articleEntity.getPoster());
                meteredSource.bindString(13, articleEntity.getCategoryLabels());
            }
        };
    }

    public static RoomDatabase getDatabase(PostDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(PostDaoImpl dao) {
        return dao.__insertionAdapterOfCachedPost;
    }

    public final Object getPostByLocalId(String str, Continuation fetchRemotePost) {
        // The second argument is the placeholder count, 1 here, and must match the number of ?
        // marks.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM posts WHERE localId = ?", 1);
        statement.bindString(1, str);
        CancellationSignal signal = new CancellationSignal();
        // false means no transaction; the CancellationSignal lets the read stop when the coroutine
        // is cancelled.
        return CoroutinesRoom.execute(this.__db, false, signal, new PostByLocalIdCallable(this, statement), fetchRemotePost);
    }

    public final Object getPostsBySource(String str, int i, int i2, Continuation postsLoader) {
        // i binds to LIMIT and i2 to OFFSET; e.g. i = 20, i2 = 40 returns rows 41 to 60 of that
        // source, ordered by the stored date value, highest first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM posts WHERE source = ? ORDER BY date DESC LIMIT ? OFFSET ?", 3);
        statement.bindString(1, str);
        statement.bindLong(2, i);
        statement.bindLong(3, i2);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new PostQueryCallable(this, statement), postsLoader);
    }

    public final Object insertPost(ArticleEntity articleEntity, Continuation fetchRemotePost) {
        // true runs the insert in a transaction; no cancellation signal is passed for writes.
        return CoroutinesRoom.execute(this.__db, true, new InsertPostCallable(this, articleEntity), fetchRemotePost);
    }

    public final Object insertPosts(java.util.List arrayList, Continuation lambdaContinuation) {
        // The whole list goes in one transactional call, so its rows are written together.
        return CoroutinesRoom.execute(this.__db, true, new InsertPostsCallable(this, arrayList), lambdaContinuation);
    }

    public final Object searchPosts(String str, int i, int i2, Continuation postsLoader) {
        // The term is bound twice, once per LIKE, and wrapped in % so it matches anywhere in title
        // or excerpt; e.g. "rain" matches "Heavy rainfall". SQLite's LIKE ignores case for ASCII
        // letters, and % or _ inside the term act as wildcards.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM posts WHERE title LIKE '%' || ? || '%' OR excerpt LIKE '%' || ? || '%' ORDER BY date DESC LIMIT ? OFFSET ?", 4);
        statement.bindString(1, str);
        statement.bindString(2, str);
        // Positions 3 and 4 take the page size and offset, the same way as in getPostsBySource.
        statement.bindLong(3, i);
        statement.bindLong(4, i2);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new ArticleQueryCallable(this, statement), postsLoader);
    }
}
