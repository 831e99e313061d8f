/*
 * Holds a cached HTTP response's send and receive times, its HTTPS flag and its headers. One
 * constructor copies these from a live Response. The other parses the line-based record that
 * writeTo produces, so the write order and the read order must stay in step: sent time, received
 * time, 1 or 0 for HTTPS, header count, then one "name: value" line per header.
 */
package unnamed;

import android.graphics.Bitmap;

import okhttp3.Headers;
import okhttp3.Response;

public final class CacheEntry {
    public final Object lazyUrl;
    public final Object lazyVaryHeaders;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final boolean isHttps;
    public final Headers responseHeaders;

    public CacheEntry(Response response) {
        LazyMode mode = LazyMode.NONE;
        this.lazyUrl = CursorUtil.lazy(mode, new ResponseProperty(this, 0));
        this.lazyVaryHeaders = CursorUtil.lazy(mode, new ResponseProperty(this, 1));
        this.sentRequestMillis = response.n;
        this.receivedResponseMillis = response.o;
        this.isHttps = response.e != null;
        this.responseHeaders = response.f;
    }

    public CacheEntry(LineSource source) {
        LazyMode mode = LazyMode.NONE;
        this.lazyUrl = CursorUtil.lazy(mode, new ResponseProperty(this, 0));
        this.lazyVaryHeaders = CursorUtil.lazy(mode, new ResponseProperty(this, 1));
        long sent = Long.parseLong(source.readLine(Long.MAX_VALUE));
        this.sentRequestMillis = sent;
        long received = Long.parseLong(source.readLine(Long.MAX_VALUE));
        this.receivedResponseMillis = received;
        // Any positive number reads back as HTTPS, so the 1 written by writeTo restores true and 0
        // restores false.
        this.isHttps = Integer.parseInt(source.readLine(Long.MAX_VALUE)) > 0;
        int remaining = Integer.parseInt(source.readLine(Long.MAX_VALUE));
        Headers.Builder builder = new Headers.Builder();
        int done = 0;
        // done stays 0 while remaining counts down, so the loop reads exactly the header count: a
        // count of 3 reads three lines, and 0 or a negative count reads none.
        while (done < remaining) {
            --remaining;
            String line = source.readLine(Long.MAX_VALUE);
            Bitmap.Config config = BitmapDefaults.CONFIG;
            int colon = StringUtils2.indexOf(line, ':', 0, 6);
            if (colon != -1) {
                // The name before the colon is trimmed, but the rest of the line after it goes to
                // the builder untrimmed, so "Age: 5" gives "Age" and " 5".
                String name = line.substring(0, colon);
                String trimmedName = StringUtils2.trim(name).toString();
                line = line.substring(++colon);
                builder.c(trimmedName, line);
                continue;
            }
            String exceptionMessage = "Unexpected header: ".concat(line);
            throw new IllegalArgumentException(exceptionMessage.toString());
        }
        this.responseHeaders = builder.d();
    }

    public final void writeTo(LineSink sink) {
        sink.writeDecimal(this.sentRequestMillis);
        // Byte 10 is the line feed that ends each field of the record.
        int newline = 10;
        sink.writeByte(newline);
        sink.writeDecimal(this.receivedResponseMillis);
        sink.writeByte(newline);
        sink.writeDecimal(this.isHttps ? 1L : 0L);
        sink.writeByte(newline);
        Headers headers = this.responseHeaders;
        int i = headers.size();
        sink.writeDecimal((long)i);
        sink.writeByte(newline);
        i = 0;
        int size = headers.size();
        while (i < size) {
            sink.writeText(headers.f(i));
            sink.writeText(": ");
            sink.writeText(headers.k(i));
            sink.writeByte(newline);
            ++i;
        }
    }
}
