/*
 * Request body that streams a file to OkHttp's sink in 8 KB chunks and reports upload progress as
 * a whole percentage. Progress goes through HandlerUtils.post only when the percentage changes. A
 * failure is reported to the listener directly on the writing thread and then rethrown as an
 * IOException, and the input stream is closed in the finally block.
 */
package com.caldatro.lib_common.net;

import com.brarivia.lib_base.utils.global.HandlerUtils;

import app.util.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 支持进度回调的RequestBody封装.通过okio将file输出到服务端
 *
 */
public class FileUploadRequestBody extends RequestBody {
    public MediaType mediaType;
    public File file;
    public OnUploadProgressListener progressListener;
    public FileUploadRequestBody(MediaType mediaType, File file, OnUploadProgressListener progressListener) {
        this.mediaType = mediaType;
        this.file = file;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        // Read from the file on each call, and also used as the denominator for progress in
        // writeTo.
        return file.length();
    }//返回文件总字节数

    @Override
    public MediaType contentType() {
        return mediaType;
    }//返回ContentType

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        FileInputStream fileInputStream = null;
        try {
            byte[] buff = new byte[1024 * 8];// 得到8k缓存
            fileInputStream = new FileInputStream(file);
            long totalLen = contentLength();
            long current = 0;//当前读取进度
            int len;
            int lastProgress = 0;
            // For an empty file, the first read returns -1, so the division below is never reached
            // and no progress is posted.
            while ((len = fileInputStream.read(buff)) != -1) {
                current += len;
                sink.write(buff, 0, len);
                // Example: 8192 of 32768 bytes gives 0.25 × 100 = 25, and the next chunk gives 50;
                // chunks that leave the percentage unchanged post nothing.
                final int progress = (int) ((current * 1.0f / totalLen) * 100f);
                if (lastProgress != progress) {
                    //为了防止频繁调动回调，增加一个判断
                    lastProgress = progress;
                    HandlerUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressListener != null) {
                                progressListener.onUploadProgress(progress);
                            }

                        }
                    });
                }
            }
        } catch (Exception e) {
            if (progressListener != null) {
                progressListener.onUploadFail(new Throwable(e));
            }
            // Other exceptions are wrapped, so only IOException leaves, as the throws clause
            // requires.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        } finally {
            if (fileInputStream != null) {
                IoUtils.close(fileInputStream);
            }
        }
    }

    public interface OnUploadProgressListener {
        void onUploadProgress(int progress);

        void onUploadFail(Throwable throwable);
    }
}
