package app.download;

import androidx.annotation.NonNull;

import com.caldatro.alnovan.net.download.DownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands each response body to the download listener through a {@link ProgressResponseBody}, which
 * counts the bytes as they are read.
 */
public class ProgressInterceptor implements Interceptor {

    private final DownloadListener listener;

    public ProgressInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }
}
