package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class CloseableRegistry {
    public final LinkedHashMap entries;

    public CloseableRegistry() {
        this.entries = new LinkedHashMap();
    }

    public final void closeAll() {
        LinkedHashMap entries = this.entries;
        for (su0 scope : (Collection<su0>) entries.values()) {
            scope.b();
        }
        entries.clear();
    }
}
