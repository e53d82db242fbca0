/*
 * Callbacks for a single download, each keyed by its URL: start, progress, finish with the saved
 * path, and error.
 */
package com.caldatro.alnovan.net.download;

/**
 * 文件下载回调
 */
public interface DownloadCallback {
    void onStart(String url);

    void onProgress(String url, long read, long contentLength, int progress);

    void onFinish(String url, String savePath);

    void onError(String url, String msg);
}
