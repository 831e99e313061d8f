package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class JsonAdapterFactory {
    public abstract ValueAdapter createAdapter(Type type, Annotation[] annotations, AdapterHost host);

    /**
     * Returns null by default, meaning no default adapter. Subclasses may override this.
     */
    public ValueAdapter createDefaultAdapter(Type type) {
        return null;
    }
}
