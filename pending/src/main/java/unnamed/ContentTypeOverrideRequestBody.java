package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ContentTypeOverrideRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType contentType;

    public ContentTypeOverrideRequestBody(RequestBody requestBody, MediaType contentType) {
        this.delegate = requestBody;
        this.contentType = contentType;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        this.delegate.writeTo(sink);
    }
}
