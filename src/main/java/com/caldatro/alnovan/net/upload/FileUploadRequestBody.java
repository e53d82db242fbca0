/*
 * Streams a file as an OkHttp request body and reports upload progress as a whole percentage.
 * writeTo copies the file to the sink in 8 KB chunks and posts the percentage to the listener
 * through HandlerUtils each time it changes. On failure it calls onUploadFail and then rethrows
 * the error as an IOException.
 */
package com.caldatro.alnovan.net.upload;

import com.brarivia.lib_base.utils.global.HandlerUtils;

import app.util.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 文件上传的RequestBody
 */
public class FileUploadRequestBody extends RequestBody {

    public File file;

    public MediaType mediaType;

    public OnUploadProgressListener uploadListener;

    public FileUploadRequestBody(MediaType mediaType, File file, OnUploadProgressListener uploadListener) {
        this.mediaType = mediaType;
        this.file = file;
        this.uploadListener = uploadListener;
    }

    @Override
    public long contentLength() {
        // Read on every call, so the length reflects the file's size at that moment.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        FileInputStream in = null;
        try {
            int lastPercent = 0;
            byte[] buf = new byte[8192];

            in = new FileInputStream(file);

            int len = 0;

            long contentLength = contentLength();
            long uploadSize = 0;

            while ((len = in.read(buf)) != -1) {
                uploadSize = uploadSize + len;

                sink.write(buf, 0, len);

                // The percentage is truncated to an integer. For a 10000-byte file it is 81 after
                // the first 8192 bytes and 100 after the last 1808. An empty file makes read
                // return -1 at once, so no percentage is computed.
                final int percent = (int) (uploadSize * 1.0f / contentLength * 100);
                // lastPercent starts at 0, so 0% is never reported and only changes are posted.
                if (lastPercent != percent) {
                    HandlerUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (uploadListener != null) {
                                uploadListener.onUploadProgress(percent);
                            }
                        }
                    });
                    lastPercent = percent;
                }
            }

        } catch (Exception e) {
            // Failures are reported to the listener and then rethrown, so the request itself
            // sees the error.
            if (uploadListener != null) {
                uploadListener.onUploadFail(new Throwable(e));
            }
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        } finally {
            if (in != null) {
                // The stream is closed on success and on failure alike.
                IoUtils.close(in);
            }
        }

    }

    public interface OnUploadProgressListener{

        void onUploadProgress(int progress);
        void onUploadFail(Throwable throwable);
    }
}
