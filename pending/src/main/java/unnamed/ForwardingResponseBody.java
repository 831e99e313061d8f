/*
 * Wraps an OkHttp ResponseBody so that reads go through a FailureTrackingSource, while content
 * length, content type and close go straight to the delegate.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ForwardingResponseBody extends ResponseBody {
    public IOException failure;
    public final ResponseBody delegate;
    /**
     * Built once in the constructor, so every source() call returns the same buffered source and
     * shares its buffer.
     */
    public final RuntimeCallback bufferedSource;

    public ForwardingResponseBody(ResponseBody response_body_for_stopping_http_call) {
        this.delegate = response_body_for_stopping_http_call;
        this.bufferedSource = CursorUtil.buffer(new FailureTrackingSource(this, response_body_for_stopping_http_call.source()));
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final ByteSource source() {
        return this.bufferedSource;
    }
}
