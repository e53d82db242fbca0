/*
 * Holds one log record: level, tag, message and the time it was created. The constructor always
 * sets the type to TEXT.
 */
package com.lorvevel.liblogger;

import java.util.Calendar;
import java.util.Date;

public class LogInfo {
    public enum LOG_TYPE {
        TEXT,
        BINARY
    }

    public LOG_TYPE type;
    public int level;
    public Date time;
    public String tag;
    public String message;

    public LogInfo(int level, String tag, String message) {
        this.type = LOG_TYPE.TEXT;
        this.level = level;
        this.time = Calendar.getInstance().getTime();
        this.tag = tag;
        this.message = message;
    }
}
