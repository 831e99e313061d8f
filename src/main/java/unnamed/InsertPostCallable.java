/*
 * Inserts one ArticleEntity through the dao's insertion adapter inside a single database
 * transaction, and returns Unit as the Callable's result.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes one post in its own transaction (PostDaoImpl.insertPost).
 */
public class InsertPostCallable implements Callable {
    final PostDaoImpl postDao;
    final ArticleEntity post;

    public InsertPostCallable(PostDaoImpl postDao, ArticleEntity post) {
        this.postDao = postDao;
        this.post = post;
    }

    @Override
    public final Object call() {
        PostDaoImpl.getDatabase(this.postDao).beginTransaction();
        try {
            PostDaoImpl.getInsertionAdapter(this.postDao).insert(this.post);
            // If insert throws, this line is skipped, so the transaction is never marked
            // successful.
            PostDaoImpl.getDatabase(this.postDao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so the transaction always ends.
            PostDaoImpl.getDatabase(this.postDao).endTransaction();
        }
    }
}
