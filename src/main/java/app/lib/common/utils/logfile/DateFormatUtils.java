package app.lib.common.utils.logfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates in log file names, in ASCII digits whatever the device locale. */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }
}
