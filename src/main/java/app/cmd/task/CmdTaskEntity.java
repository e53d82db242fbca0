/*
 * Holds one command request: a numeric command id, its argument array, an optional Context and
 * watch-config settings, all in public fields with getters. The shorter constructors chain down to
 * the four-argument one, which alone assigns the fields, so an omitted Context defaults to null
 * and an omitted check flag to false.
 */
package app.cmd.task;

import android.content.Context;

import java.util.Arrays;

public class CmdTaskEntity {
    public int cmdId;
    public Object[] data;
    public Context context;
    public boolean checkWatchConfig;
    /**
     * Fixed at construction: true exactly when a non-null Context was passed; it is not recomputed
     * if the public context field is changed later.
     */
    public final boolean needAttachActivity;
    /**
     * No constructor sets this; it stays 0 until setWatchConfig is called.
     */
    public int watchConfig;

    public CmdTaskEntity(int cmdId, Object[] data) {
        this(cmdId, data, false);
    }

    public CmdTaskEntity(int cmdId, Object[] data, boolean checkWatchConfig) {
        this(null, cmdId, data, checkWatchConfig);
    }

    public CmdTaskEntity(Context context, int cmdId, Object[] data) {
        this(context, cmdId, data, false);
    }

    public CmdTaskEntity(Context context, int cmdId, Object[] data, boolean checkWatchConfig) {
        this.context = context;
        this.cmdId = cmdId;
        this.data = data;
        this.checkWatchConfig = checkWatchConfig;
        this.needAttachActivity = context != null;
    }

    public int getCmdId() {
        return cmdId;
    }

    public Context getContext() {
        return context;
    }

    public boolean isNeedAttachActivity() {
        return needAttachActivity;
    }

    public Object[] getData() {
        return data;
    }

    public boolean isCheckWatchConfig() {
        return checkWatchConfig;
    }

    public int getWatchConfig() {
        return watchConfig;
    }

    public void setWatchConfig(int watchConfig) {
        this.watchConfig = watchConfig;
    }

    @Override
    public String toString() {
        // data is printed with Arrays.toString, so a null array shows as "null" and each element
        // through its own toString.
        return "CmdTaskEntity{" +
                "cmdId=" + cmdId +
                ", data=" + Arrays.toString(data) +
                ", context=" + context +
                ", isNeedAttachActivity=" + needAttachActivity +
                ", isCheckWatchConfig=" + checkWatchConfig +
                ", watchConfig=" + watchConfig +
                '}';
    }
}
