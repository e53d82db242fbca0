package app.log;

import android.content.Context;

import app.alarm.HangUpUtil;

public class DeviceCheck {

    /**
     * The result is simply what HangUpUtil.endCall returns.
     */
    public static boolean isEnabled(Context context) {
        return HangUpUtil.endCall(context);
    }
}
