/*
 * Lazily computes one property of a cached response, chosen by kind: 0 parses the response headers
 * into CacheControl, and any other value gives the Content-Type as a MediaType, or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;

public final class ResponseProperty implements Function0 {
    public final CacheEntry response;
    public final int kind;

    public ResponseProperty(CacheEntry cacheEntry, int i) {
        this.kind = i;
        this.response = cacheEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CacheControl.Companion.parse(this.response.responseHeaders);
            default:
                Headers headers = this.response.responseHeaders;
                String str = headers.a("Content-Type");
                if (str != null) {
                    // A malformed Content-Type makes MediaType parsing throw
                    // IllegalArgumentException, which is caught so the property is null; a missing
                    // header also gives null.
                    try {
                        return MediaType.Companion.a(str);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return null;
        }
    }
}
