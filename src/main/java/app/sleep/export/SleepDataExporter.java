/*
 * In test mode only, this writes a raw byte buffer to a per-day log file as spaced hex text, off
 * the main thread. exportSleepData builds an RxJava chain that waits 2 s and opens a LogManager on
 * a file named after the adjusted date. It then writes a start marker, splits the bytes into
 * 100-byte chunks and writes each chunk as one hex line. The chain's Disposable is kept in
 * subscription so that cancelExport can stop it.
 */
package app.sleep.export;

import app.device.util.AppConfig;
import app.log.ByteUtils;
import app.log.LogWrapper;
import app.util.FileUtils2;
import app.core.common.util.logfile.LogManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class SleepDataExporter {

    public static final String LOG_DIR = FileUtils2.getAppDirectoryPath("logs");

    /**
     * Each exportSleepData call replaces this reference, so cancelExport reaches only the most
     * recent export.
     */
    public Disposable subscription;

    private void saveToDailyFile(long date, LogManager logManager, byte[] bytes) throws Exception {


        // The file name is the adjusted date formatted as year-month-day. The bytes argument is
        // not written here; the chunks are written later in the chain.
        Calendar calendar = getAdjustedCalendar(date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = simpleDateFormat.format(calendar.getTime());

        LogWrapper.logDebug("SleepDataUtil", "fileName: " + format);

        // This must run before any write in the chain, which is why it comes before the
        // start-marker step.
        logManager.start(LOG_DIR, format, true);
    }

    private Publisher<byte[]> toChunkPublisher(byte[] bytes) throws Exception {
        return Flowable.fromIterable(splitIntoChunks(bytes, 100));
    }


    /**
     * Example: 250 bytes with chunkSize 100 gives 250 % 100 = 50, so the count is 2 + 1 = 3, and
     * the chunks are [0,100), [100,200) and [200,250). Input no longer than chunkSize is added as
     * the same array, not a copy, and an empty array yields one empty chunk. A chunkSize of 0 with
     * non-empty data throws ArithmeticException.
     */
    public final List<byte[]> splitIntoChunks(byte[] data, int chunkSize) {
        List<byte[]> chunks = new ArrayList<>();
        if (data.length <= chunkSize) {
            chunks.add(data);
        } else {
            int chunkCount = data.length % chunkSize == 0 ?
                    data.length / chunkSize :
                    (data.length / chunkSize) + 1;
            for (int i = 0; i < chunkCount; i++) {
                int start = i * chunkSize;
                int end = start + chunkSize;
                if (end > data.length) {
                    end = data.length;
                }
                chunks.add(Arrays.copyOfRange(data, start, end));
            }
        }
        return chunks;
    }


    /**
     * date is taken as seconds since the epoch. The current default-zone and DST offsets are
     * subtracted from it, and both are read at the current time. Example: at UTC+8 with no DST,
     * date 86400 gives 86,400,000 − 28,800,000 = 57,600,000 ms.
     */
    public final Calendar getAdjustedCalendar(long date) {
        Calendar instance = Calendar.getInstance();

        // 获取对应时区的偏移量 注意在Java中，时区偏移量通常以毫秒为单位表示，
        int zone_offset = instance.get(Calendar.ZONE_OFFSET);

        // 获取对应时区的夏令时偏移量
        int dst_offset = instance.get(Calendar.DST_OFFSET);

        // 秒级时间戳转为毫秒，并减去时区与夏令时偏移
        instance.setTimeInMillis(date * 1000 + -(zone_offset + dst_offset));
        return instance;
    }

    public void exportSleepData(long date, byte[] bArr) {
        AppConfig mInstance = AppConfig.INSTANCE;
        // Outside test mode nothing is scheduled and subscription keeps its earlier value.
        if (!mInstance.isTestMode()) return;
        LogManager logManager = new LogManager();
        // The order is: a 2 s delay, open the file, 50 ms, the start line, then each chunk in
        // order (concatMap) after a further 50 ms, written as hex. Any exception, including one
        // from saveToDailyFile, ends the chain and is only logged.
        subscription = Flowable.just(bArr).delay(2000, TimeUnit.MILLISECONDS)
                .doOnNext(b -> saveToDailyFile(date, logManager, b))
                .delay(50, TimeUnit.MILLISECONDS)
                .doOnNext((b) -> logManager.write(System.currentTimeMillis() + ", ================== start ==================" + ", date : " + date))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(b -> toChunkPublisher(b))
                .delay(50, TimeUnit.MILLISECONDS)
                .doOnNext(b -> logManager.write(ByteUtils.bytesToSpacedHex(b)))
                .subscribe(b -> {
                }, throwable -> LogWrapper.logDebug("SleepDataUtil", "throwable:" + throwable.getMessage()));
    }

    public void cancelExport() {
        Disposable disposable = this.subscription;
        // A null reference means no export was started; the isDisposed check skips a chain that is
        // already finished or cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            this.subscription.dispose();
        }
    }
}
