/*
 * An OkHttp RequestBody that hands length and body writing to another RequestBody but reports its
 * own media type. The same bytes are sent under a different Content-Type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import java.io.IOException;

public final class ContentTypeOverrideRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType contentType;

    public ContentTypeOverrideRequestBody(RequestBody requestBody, MediaType contentType) {
        this.delegate = requestBody;
        this.contentType = contentType;
    }

    @Override
    public final long contentLength() throws IOException {
        // Returning the delegate's length, including -1 for unknown, keeps it consistent with what
        // writeTo sends.
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        this.delegate.writeTo(sink);
    }
}
