/*
 * Starts file downloads through FileDownloader and passes their lifecycle on to a
 * DownloadCallback. The single process-wide instance keeps the latest task for each URL, so pause
 * can find a running download by the URL it was started with. download builds a target path under
 * the app's external downloads folder and hands off to downloadTo, which builds, registers and
 * starts the task.
 */
package app.download;

import android.os.Environment;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.net.download.DownloadCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    public final String tag = "FiledownloaderUtil--";

    /**
     * Keyed by URL, so a second download of the same URL replaces the earlier entry. A concurrent
     * map lets puts and gets come from different threads without extra locking.
     */
    private final Map<String, BaseDownloadTask> tasks = new ConcurrentHashMap<>();

    public static final class InstanceHolder {
        public static final DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void pause(String url) {
        BaseDownloadTask downloadTask = tasks.get(url);
        if (downloadTask != null && downloadTask.isRunning()) {
            downloadTask.pause();
        }
    }

    /**
     * 在默认目录下载
     */
    public void download(String url, DownloadCallback callback) {
        // The leading slash is kept, so a URL ending in /fw/a.bin gives /a.bin, and the target
        // becomes the downloads folder path followed by /a.bin.
        String name = url.substring(url.lastIndexOf("/"));
        String targetPath = HyApplication.mApp.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + name;
        downloadTo(url, targetPath, callback);
    }


    public void downloadTo(final String url, String targetPath, final DownloadCallback callback) {
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(targetPath)
                .setCallbackProgressTimes(100)
                .setAutoRetryTimes(3)
                .setListener(new DownloadTaskListener(callback));
        // A task object that is already in use must be reset with reuse before start can run it
        // again.
        if (task.isUsing()) {
            task.reuse();
        }
        tasks.put(url, task);
        task.start();
    }

    public class DownloadTaskListener extends FileDownloadListener {

        public DownloadCallback callback;

        /**
         * The reporting hooks use callback without a null check, so downloadTo needs a non-null
         * one.
         */
        public DownloadTaskListener(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void completed(BaseDownloadTask task) {
            callback.onFinish(task.getUrl(), task.getPath());
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            e.printStackTrace();
            callback.onError(task.getUrl(), e.getMessage());
        }

        @Override
        public void warn(BaseDownloadTask task) {
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            callback.onStart(task.getUrl());
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Multiplying as a long keeps large files from overflowing int. For example,
            // 30,000,000 of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50 percent.
            callback.onProgress(task.getUrl(), totalBytes, soFarBytes, (int) (soFarBytes * 100L / totalBytes));
        }


    }
}
