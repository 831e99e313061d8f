/*
 * Builds body converters from one shared nK. Each call wraps the Type in a TypeKey, passes it to
 * nK.c, and pairs the returned ValueAdapter with the nK. The default path gives a
 * ResponseConverter; the other path gives a ContextBinder and ignores the annotations and the
 * client.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class RetrofitConverterFactory extends JsonAdapterFactory {
    public final nK retrofit;

    public RetrofitConverterFactory(nK gson) {
        this.retrofit = gson;
    }

    @Override // unnamed.JsonAdapterFactory
    public final BodyConverter createDefaultAdapter(Type type) {
        TypeKey typeKey = new TypeKey(type);
        nK gson = this.retrofit;
        ValueAdapter c = gson.c(typeKey);
        return new ResponseConverter(gson, c);
    }

    @Override // unnamed.JsonAdapterFactory
    public final BodyConverter createAdapter(Type type, Annotation[] annotationArr, ApiClient client) {
        TypeKey typeKey = new TypeKey(type);
        nK gson = this.retrofit;
        ValueAdapter c = gson.c(typeKey);
        return new ContextBinder(gson, c);
    }
}
