package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final OK lock;
    public final LinkedHashMap mapping;
    public final LinkedHashSet keys;
    public volatile boolean closed;

    public ResourceRegistry() {
        this.lock = new OK(22);
        this.mapping = new LinkedHashMap();
        this.keys = new LinkedHashSet();
    }

    public static void closeQuietly(final AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final Exception exception) {
                // A null argument is ignored, but any Exception from close is rethrown wrapped in
                // RuntimeException.
                throw new RuntimeException(exception);
            }
        }
    }
}
