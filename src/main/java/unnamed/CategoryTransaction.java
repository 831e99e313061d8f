package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class CategoryTransaction implements Callable {
    final CategoryDaoImpl owner;
    final List categories;

    public CategoryTransaction(CategoryDaoImpl owner, List categories) {
        this.owner = owner;
        this.categories = categories;
    }

    @Override
    public final Object call() {
        // beginTransaction runs before the insert and setTransactionSuccessful only after the insert
        // returns normally. endTransaction runs in finally even if the insert throws.
        CategoryDaoImpl.getDatabase(this.owner).beginTransaction();
        try {
            CategoryDaoImpl.getInsertionAdapter(this.owner).insert(categories);
            CategoryDaoImpl.getDatabase(this.owner).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            CategoryDaoImpl.getDatabase(this.owner).endTransaction();
        }
    }
}
