/*
 * Converts to whole epoch seconds, either for the current moment or for a yyyy-MM-dd date read as
 * midnight in the device zone. Empty or unparseable input gives 0.
 */
package app.log;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    /**
     * 获取当前到秒的时间的时间戳
     */
    public static long currentTimeSeconds() {
        Date date = new Date();
        // Integer division drops the milliseconds.
        return date.getTime() / 1000;
    }

    /**
     * 日期转换成秒 yyyy-MM-dd
     */
    public static long dateStringToSeconds(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return 0;
        }
        Date date = parseDate(dateString);
        if (date != null) {
            return date.getTime() / 1000;
        }
        return 0;
    }

    public static Date parseDate(String dateStr) {
        // Returns null when the text does not parse, which dateStringToSeconds turns into 0.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(dateStr);
        } catch (ParseException e) {
        }
        return date;
    }
}
