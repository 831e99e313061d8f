package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public class CategoryTransaction implements Callable {
    final CategoryDaoImpl owner;
    final List categories;

    public CategoryTransaction(CategoryDaoImpl owner, List categories) {
        this.owner = owner;
        this.categories = categories;
    }

    @Override
    public final Object call() {
        // c runs before the insert and v only after the insert returns normally. p runs in finally
        // even if the insert throws.
        CategoryDaoImpl.getDatabase(this.owner).c();
        try {
            CategoryDaoImpl.getInsertionAdapter(this.owner).f(categories);
            CategoryDaoImpl.getDatabase(this.owner).v();
            return us0.a;
        } finally {
            CategoryDaoImpl.getDatabase(this.owner).p();
        }
    }
}
