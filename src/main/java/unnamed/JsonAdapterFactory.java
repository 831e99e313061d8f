/*
 * Base factory that builds a Retrofit Converter for a type; unless it is overridden,
 * createDefaultAdapter returns null, meaning no converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import retrofit2.Converter;
import retrofit2.Retrofit;
import java.lang.reflect.Type;

public abstract class JsonAdapterFactory {
    public abstract Converter createAdapter(Type type, Annotation[] annotations, Retrofit host);

    public Converter createDefaultAdapter(Type type) {
        return null;
    }
}
