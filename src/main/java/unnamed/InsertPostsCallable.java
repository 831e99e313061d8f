/*
 * Inserts a whole list of posts through the dao's insertion adapter inside one database
 * transaction, so all of the rows are written together. Returns Unit as the Callable's result.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes a list of posts in one transaction (PostDaoImpl.insertPosts).
 */
public class InsertPostsCallable implements Callable {
    final PostDaoImpl postDao;
    final List posts;

    public InsertPostsCallable(PostDaoImpl postDao, List posts) {
        this.postDao = postDao;
        this.posts = posts;
    }

    @Override
    public final Object call() {
        PostDaoImpl.getDatabase(this.postDao).beginTransaction();
        try {
            PostDaoImpl.getInsertionAdapter(this.postDao).insert(this.posts);
            // Reached only after every row is inserted; an exception partway through skips it.
            PostDaoImpl.getDatabase(this.postDao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ends the transaction whether insert succeeded or threw.
            PostDaoImpl.getDatabase(this.postDao).endTransaction();
        }
    }
}
