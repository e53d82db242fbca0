package app.metrics;

public class TimeUtil {

    /**
     * 格式化时长
     */
    public static String formatDuration(long sec) {
        // Each field is zero-padded to at least two digits.
        String formatDate = "%02d";
        String ss = String.format(formatDate, sec % 60);
        String mm = String.format(formatDate, (sec % 3600) / 60);
        // Hours do not wrap at 24, so 90061 s (25 h 1 min 1 s) gives "25:01:01". Negative input yields
        // negative fields.
        String hh = String.format(formatDate, sec / 3600);
        String time = hh + ":" + mm + ":" + ss;
        return time;
    }

    /**
     * 时长格式(xx:xx)转换为 前项*60+后项
     */
    public static int parseDuration(String str) {
        // Needs at least two parts, or indexing throws. Extra parts are ignored, and non-numeric
        // parts throw NumberFormatException. Example: "01:30" gives 90.
        String[] split = str.split(":");
        return Integer.valueOf(split[0]) * 60 + Integer.valueOf(split[1]);
    }

}
