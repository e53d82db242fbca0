/*
 * Wraps an OkHttp response body. It signals the listener once at construction and exposes the body
 * through a buffered source that counts bytes as they are read. Content length and media type come
 * straight from the wrapped body.
 */
package app.download;

import androidx.annotation.NonNull;

import com.caldatro.alnovan.net.download.DownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Source;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody wrapped;

    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody wrapped, DownloadListener listener) {
        this.wrapped = wrapped;
        if (listener != null) {
            listener.onStart(wrapped);
        }
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long totalRead = 0L;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 at end of stream, so only real byte counts are added to
                // totalRead.
                if (-1 != bytesRead) {
                    totalRead += bytesRead;
                }
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return wrapped.contentLength();
    }

    @Override
    public MediaType contentType() {
        return wrapped.contentType();
    }

    @Override
    public BufferedSource source() {
        // The buffered source is built once and cached. Every caller of source() then reads from
        // the same buffer, and the wrapped source is opened only once.
        if (null == bufferedSource) {
            bufferedSource = Okio.buffer(wrapSource(wrapped.source()));
        }
        return bufferedSource;
    }
}
