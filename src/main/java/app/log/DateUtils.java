/*
 * Date helpers built on Calendar, SimpleDateFormat and java.time for shifting dates, truncating to
 * midnight, formatting, parsing, offset strings and day or age differences. Each method creates
 * its own Calendar or formatter, so formatter state is never shared between calls. The one shared
 * mutable value is DEFAULT_PATTERN. Several helpers build on each other: daysBetween,
 * compareWithToday and isoStartOfDay go through stripTime, offset text comes from
 * formatTimezoneOffset, and toStartOfDay serves startOfDayOf and parseDayDate. Unless a zone is
 * set explicitly, results follow the device's default time zone.
 */
package app.log;

import android.text.TextUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Public and not final, and formatDate falls back to it when its pattern is empty, so
     * reassigning it changes that output everywhere.
     */
    public static String DEFAULT_PATTERN = "yyyy.MM.dd";

    /**
     * Resolved through ZoneId.SHORT_IDS in toStartOfDay, where it maps to Asia/Shanghai.
     */
    private static final String CHINA_SHORT_ZONE_ID = "CTT";

    public static Date subtractDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A negative days value moves forward instead. Calendar.add rolls across month and year
        // ends, so 2021-03-01 minus 1 gives 2021-02-28.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    public static Date previousDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    public static Date subtractMonths(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add clamps the day to the target month's length, so 2021-03-31 minus 1 month
        // gives 2021-02-28.
        c.add(Calendar.MONTH, -months);
        return c.getTime();
    }

    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /**
     * 将时、分、秒置为0（毫秒不变）
     */
    public static Date clearTimeOfDay(Date date) {
        // MILLISECOND is left alone, so 10:15:30.250 becomes 00:00:00.250 rather than exact
        // midnight. Compare stripTime, which also zeroes milliseconds.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    public static String formatMillisAsDate(long millis) {
        return formatMillis(millis, "yyyy-MM-dd");
    }

    /**
     * 2020-06-01 00:00:00
     */
    public static Date baseDate() {
        // The month argument is 1-based, and the time is read in the device zone.
        return buildDate(2020, 6, 1, 0, 0, 0);
    }

    /**
     * @param n 过去第n天
     * @return 年、月、日
     */
    public static int[] getDateArrayDaysAgo(int n) {
        int result[] = new int[3];
        Calendar c = Calendar.getInstance();
        // n = 0 gives today. MONTH is 0-based, hence the +1 below.
        c.add(Calendar.DATE, -(n));
        result[0] = c.get(Calendar.YEAR);
        result[1] = c.get(Calendar.MONTH) + 1;
        result[2] = c.get(Calendar.DATE);
        return result;
    }

    /**
     * Uses the default locale and device zone.
     */
    public static String formatMillis(long millis, String pattern) {
        Date date = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static int[] toYmdArray(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and then splitting on '-' gives [year, month, day] in the device zone, so
        // 2024-03-05 becomes [2024, 3, 5].
        String[] dateParts = df.format(date).split("-");
        return new int[]{Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2])};

    }

    /**
     * @return year, month, day, hour, minute, second
     */
    public static int[] toDateTimeArray(Date date) {
        // The six fields are joined with '-' so a single split yields [year, month, day, hour
        // (0-23), minute, second].
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String[] dateParts = df.format(date).split("-");
        int result[] = new int[dateParts.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.parseInt(dateParts[i]);
        }
        return result;
    }

    public static Date nextDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    @Deprecated
    public static String formatDateDefaultLocale(long millis){
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    @Deprecated
    public static String formatDateUtc(long millis, String pattern){
        if(TextUtils.isEmpty(pattern)){
            pattern = "yyyy-MM-dd";
        }
        // An empty pattern falls back to yyyy-MM-dd. Because the zone is UTC, an instant near
        // local midnight can give a different day than formatMillis.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(new Date(millis));
    }

    public static Date parseDateTime(String dateTime, String pattern){
        if(TextUtils.isEmpty(dateTime)){
            // Empty input yields the current time, not null. An unparseable string also ends with
            // the current time, because date starts as new Date() and the ParseException is
            // swallowed.
            return new Date();
        }

        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        Date date = new Date();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            date  = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {

        }
        return date;
    }

    public static Date parseIso8601(String dateTime){
        if(TextUtils.isEmpty(dateTime)){
            return new Date();
        }

        Date date = new Date();
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"};
        // Patterns are tried in order and the first successful parse is returned. Z matches
        // offsets like +0800, and XXX matches +08:00 or a literal Z. If none match, the current
        // time is returned.
        for (String pattern : patterns) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                return simpleDateFormat.parse(dateTime);
            } catch (ParseException e) {

            }
        }
        return date;
    }

    @Deprecated
    public static Date parseChinaDate(String dateString, boolean toZero) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            Date chinaDate;
            String timeString = "";
            // A date-only string such as 2020-06-01 (10 characters) gets the current HH:mm:ss
            // appended with no separator, to fit the yyyy-MM-ddHH:mm:ss pattern.
            if (dateString.length() < 12) {
                //没有时间部分，补上当前的时分秒
                SimpleDateFormat hmsSdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                timeString = hmsSdf.format(new Date());
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ssZ",
                    Locale.CHINA);
            TimeZone t = TimeZone.getTimeZone("GMT+08");
            sdf.setTimeZone(t);
            // The device's raw offset from getCurrentTimeZone (for example +0800) is appended, and
            // that parsed offset sets the instant rather than the formatter's GMT+08 zone.
            chinaDate = sdf.parse(dateString + timeString + getCurrentTimeZone());
            String msg = "chinaDate: " + chinaDate + " , time:" + chinaDate.getTime();
            if (toZero) {
                Calendar c = Calendar.getInstance();
                // Truncation happens on the GMT+08 calendar, so the result is midnight in UTC+8
                // whatever the device zone.
                c.setTimeZone(TimeZone.getTimeZone("GMT+08"));

                c.setTime(chinaDate);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                chinaDate = c.getTime();
                msg = "chinaDate1: " + chinaDate + " , time:" + chinaDate.getTime();
            }
            return chinaDate;
        } catch (ParseException e) {
            return null;
        }
    }

    public static int[] toHourMinuteSecond(int seconds) {
        // Splits a second count, for example 3725 gives [1, 2, 5] (1 h, 2 min, 5 s). A negative
        // input gives negative parts.
        int minutes = seconds / 60;
        int sec = seconds % 60;
        int hour = minutes / 60;
        int mins = minutes % 60;
        String minsString = null;
        String hourString = null;
        String secString = null;
        if (hour > 9) {
            hourString = "";
        } else {
            hourString = "0";
        }
        hourString += hour;
        if (mins > 9) {
            minsString = "";
        } else {
            minsString = "0";
        }
        minsString += mins;
        if ((sec) > 9) {
            secString = "";
        } else {
            secString = "0";
        }
        secString += sec;
        return new int[]{hour, mins, sec};
    }

    public static Date buildDate(int year, int month, int day, int hour, int min, int sec) {
        // month is 1-based. Because SimpleDateFormat is lenient by default, out-of-range fields
        // roll over, so month 13 of 2020 parses as January 2021. null is returned only if parsing
        // fails.
        String dateString = String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, min, sec);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }

    public static Date parseWithPattern(String dateString, String pattern) {
        // Unlike parseDateTime, this returns null both for empty input and for a parse failure.
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        try {
            return formatter.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Zero pad a number to a specified length
     *
     * @param buf    buffer to use for padding
     * @param length length of the output
     * @param num    number to pad
     */
    public static void appendPadded(StringBuilder buf, int length, int num) {
        String numStr = Integer.toString(num);
        // Pads only when the number is shorter than length and never truncates, so (2, 7) appends
        // "07" and (2, 123) appends "123". A minus sign counts toward the length.
        for (int i = 0; i < length - numStr.length(); ++i) {
            buf.append('0');
        }
        buf.append(numStr);
    }

    public static int daysBetween(Date date1, Date date2) {
        date1 = stripTime(date1);
        date2 = stripTime(date2);
        // The result is positive when date1 is later. Rounding absorbs the 23- or 25-hour days
        // around DST changes that plain integer division would miscount.
        return (int) Math.round((date1.getTime() - date2.getTime()) / (double) (1000 * 60 * 60 * 24));
    }

    /**
     * 只按日期与今天比较：早于今天返回-1，同一天返回0，晚于今天返回1
     */
    public static int compareWithToday(Date date) {
        Date today = DateUtils.stripTime(new Date());
        Date newDate = DateUtils.stripTime(date);
        if (newDate.getTime() < today.getTime()) {
            return -1;
        } else if (newDate.getTime() == today.getTime()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Append the specified time zone offset suffix RFC822 format (such as "+0000"), optionally seperated by the a colon
     * (c.f. ISO 8601) to the
     * specified buffer for the specified timezone offset in milliseconds.
     *
     * @param includeGMT if true, the String "GMT" is prepended
     * @param seperator  true if the ":" should seperate the hours from minutes
     * @param offset     the time zone offset in milliseconds
     */
    public static String formatTimezoneOffset(boolean includeGMT, boolean seperator, int offset) {
        char sign;
        // Whole minutes are kept and any sub-minute remainder is dropped. For example, 19800000 ms
        // is 330 min, giving "+0530", or "GMT+05:30" with both flags set. -18000000 gives "-0500".
        int rawOffsetMinutes = offset / 60000;
        if (rawOffsetMinutes < 0) {
            rawOffsetMinutes = -rawOffsetMinutes;
            sign = '-';
        } else {
            sign = '+';
        }

        StringBuilder offsetBuffer = new StringBuilder(9);

        if (includeGMT) {
            offsetBuffer.append("GMT");
        }
        offsetBuffer.append(sign);
        appendPadded(offsetBuffer, 2, rawOffsetMinutes / 60);
        if (seperator) {
            offsetBuffer.append(':');
        }
        appendPadded(offsetBuffer, 2, rawOffsetMinutes % 60);

        return offsetBuffer.toString();
    }

    /**
     * Returns YYYY-MM-DD for month starting with 1
     */
    public static String formatYmd(int year, int month, int monthDay) {
        return String.format("%d-%02d-%02d", year, month, monthDay);
    }

    /**
     * 构造一个日期部分的当天的零点（中国时区）的Date对象
     *
     * @param year month day
     * @return 日期为年月日，时间部分为00:00:00的Date
     */
    public static Date toStartOfDay(int year, int month, int monthDay) {
        // Midnight in Asia/Shanghai regardless of the device zone. month is 1-based, and
        // LocalDate.of throws DateTimeException for an invalid date such as February 30.
        ZonedDateTime zDate = LocalDate.of(year, month, monthDay).atStartOfDay(ZoneId.of(CHINA_SHORT_ZONE_ID, ZoneId.SHORT_IDS));
        return Date.from(zDate.toInstant());
    }

    /**
     * 构造一个日期部分的当天的零点的Date对象，日期按设备时区取得
     *
     * @param timeInMillis 日期毫秒形式
     * @return 包含对应日期00:00:00.000的Date
     */
    public static Date startOfDayOf(Long timeInMillis) {
        // The year, month and day are read in the device zone, but the midnight built from them is
        // China's. On a device in another zone, the result is not local midnight.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeInMillis));
        return toStartOfDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DATE));
    }

    /**
     * 从yyyy-MM-dd封装一个日期部分含此日期的00:00:00.000的Date
     *
     * @return 0点0分0秒0毫秒的Date
     */
    @Deprecated
    public static Date parseDayDate(String dayDateString) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(dayDateString);
            // Parsing happens in the device zone, and the date is then rebuilt as China-zone
            // midnight through toStartOfDay. Unparseable input returns null.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(date);
            date = toStartOfDay(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DATE));

        } catch (ParseException e) {
            return null;
        }

        return date;
    }

    /**
     * 计算两个日期间的天数，不考虑时分秒时，仅考虑日期
     */
    public static int calendarDaysBetween(Date d1, Date d2) {
        String nowDate = "", bDate = "";
        Date startDate = null;
        Date endDate = null;
        long beginTime = 0L;
        long endTime = 0L;

        try {
            // Each date is rounded down to its midnight in the device zone by formatting and
            // reparsing. The result is d2 minus d1, the reverse order of daysBetween.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            nowDate = sdf.format(d1);
            startDate = sdf.parse(nowDate);
            bDate = sdf.format(d2);
            endDate = sdf.parse(bDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            beginTime = calendar.getTimeInMillis();
            calendar.setTime(endDate);
            endTime = calendar.getTimeInMillis();
        } catch (ParseException e) {
            return 0;
        }
        // Integer division truncates the millisecond difference. For example, 2024-01-01 23:59 to
        // 2024-01-02 00:01 gives 1.
        return Integer.parseInt(String.valueOf((endTime - beginTime) / (1000 * 60 * 60 * 24)));
    }

    /**
     * 按指定格式格式化日期
     *
     * @param date    日期
     * @param pattern 格式
     * @return 格式化后的字符串
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }

        // Locale.ENGLISH keeps month and day names in English whatever the device language. A null
        // date gives "".
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return sdf.format(date);
    }

    public static String formatMinutesAsClock(int totalMinutes) {
        StringBuffer sb = new StringBuffer();
        // Hours are not wrapped at 24, so 125 gives "02:05" and 1500 gives "25:00".
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (hours < 10) {
            sb.append("0" + hours);
        } else {
            sb.append(hours);
        }
        sb.append(":");
        if (minutes < 10) {
            sb.append("0" + minutes);
        } else {
            sb.append(minutes);
        }
        return sb.toString();
    }

    /**
     * 通过生日算出年龄，单位为岁
     */
    public static int ageFromBirthday(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        // Throws when the birthday is later than now.
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // One year is taken off while this year's birthday is still ahead. For example, now
        // 2024-05-10 and born 2000-05-11 gives 24 - 1 = 23.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // The raw offset leaves out daylight saving, so the suffix stays fixed all year, for
        // example "+0800".
        int tzOffset = tz.getRawOffset();
        return formatTimezoneOffset(false, false, tzOffset);
    }

    public static Date addSeconds(Date date, int seconds) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.SECOND, seconds);
        return c.getTime();
    }

    /**
     * 去掉时间部分，只保留日期；解析失败时返回原Date
     */
    public static Date stripTime(Date date) {
        // Round-tripping through yyyy-MM-dd gives midnight in the device zone with milliseconds
        // also zeroed. On a ParseException the input Date is returned unchanged.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = df.format(date);
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }

    public static String isoStartOfDay(Date d) {
        TimeZone tz = TimeZone.getDefault();
        String startOfDay = formatDate(d, "yyyy-MM-dd") + "T00:00:00";
        // The offset is taken at that day's own midnight, so it includes DST for that date, for
        // example "2024-03-05T00:00:00+0800". A null date gives "T00:00:00" followed by the raw
        // offset.
        return startOfDay + formatTimezoneOffset(false, false, d == null ? tz.getRawOffset() : tz.getOffset(stripTime(d).getTime()));
    }

    public static String formatIso8601(Date date) {
        return formatDate(date, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static Date rollBackDays(Date date, int numDays) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -numDays);
        return c.getTime();
    }

    /**
     * 给定特定年月，返回当月第一天
     */
    public static Date firstDayOfMonth(int year, int month) {
        // Only the year, month and day change, so the time of day comes from the current moment.
        // month is 1-based.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        int minimum = c.getMinimum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, minimum);
        return c.getTime();
    }

    /**
     * 给定特定年月，返回当月最后一天
     */
    public static Date lastDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Day is set to 1 first so that a current day such as 31 cannot roll a shorter month like
        // February into the next month before getActualMaximum reads it.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        int maximum = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, maximum);
        return c.getTime();
    }

    public static int[] toTimeOfDayArray(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String[] dateParts = df.format(date).split(":");
        return new int[]{Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2])};
    }

    public static float currentTimezoneHours() {
        long now = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        int offsetInMillis = tz.getOffset(now);
        // Unlike getCurrentTimeZone, this includes DST in effect now. For example, 19800000 ms
        // gives 5.5.
        return (float) offsetInMillis / (1000 * 60 * 60);
    }
}
