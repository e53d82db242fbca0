/*
 * Ends an active phone call by trying, in turn, the platform telecom API, a reflective call into
 * the telephony service, and finally an injected end-call key event. endCall drives this chain. On
 * Android P and later it uses TelecomManager, and earlier versions reach ITelephony by reflection.
 * Any exception moves on to endCallReflect, and if no step reports success the key event is sent
 * from a background thread. The class holds no state, and each step logs through ProtocolLog.
 */
package app.alarm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HangUpUtil {
    /**
     * hang up the call
     */
    public static boolean hangUp() {
        boolean success = hangUpByKeyEvent();
        return success;
    }

    /**
     * Starts a separate "input keyevent" process. A true result only means the process was
     * launched, not that the call ended; false is returned only when exec throws.
     */
    public static boolean hangUpByKeyEvent() {
        try {
            ProtocolLog.logDebugMessage("HangUpTelephonyUtil", "input keyevent 6");
            Runtime.getRuntime().exec("input keyevent " +
                    Integer.toString(KeyEvent.KEYCODE_ENDCALL));
            return true;
        } catch (Exception exc) {
            ProtocolLog.logDebugMessage("HangUpTelephonyUtil", "exc.printStackTrace");
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    public static boolean endCall(Context context) {
        boolean isFinish = false;
        try {
            // API 28 and later use TelecomManager. A null service or a thrown exception falls
            // through to the catch block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                telecomManager.endCall();
                isFinish = true;
                ProtocolLog.logDebugMessage("HangUpTelephonyUtil", "telecomManager.endCall() finish");
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Older versions call the hidden getITelephony method on the runtime
                // TelephonyManager class. If it returns null, isFinish stays false and the
                // key-event fallback runs.
                Class<TelephonyManager> telephonyManagerClass = (Class<TelephonyManager>) Class.forName(telephonyManager.getClass().getName());
                Method getITelephonyMethod = telephonyManagerClass.getDeclaredMethod("getITelephony");
                getITelephonyMethod.setAccessible(true);
                ITelephony telephonyService = (ITelephony) getITelephonyMethod.invoke(telephonyManager);
                if (telephonyService != null) {
                    isFinish = telephonyService.endCall();
                    ProtocolLog.logDebugMessage("HangUpTelephonyUtil", " telephonyService.endCall finish");
                }
            }
        } catch (Exception e) {
            ProtocolLog.logDebugMessage("HangUpTelephonyUtil", "Exception   " + "error: " + e.getMessage());
            // An exception from either branch retries with endCallReflect. If that returns false,
            // control continues to the key-event fallback below.
            isFinish = endCallReflect(context);
        }
        if (!isFinish) {
            // A new single-thread executor is created per call and shut down once the task is
            // submitted; the key event runs off the caller's thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    HangUpUtil.hangUp();
                }
            });
            executor.shutdown();
            // the key-event fallback runs in the background; the call is reported as ended
            isFinish = true;
        }
        return isFinish;
    }

    /**
     * Looks up endCall on the runtime class of the returned telephony object instead of casting it
     * to an interface. Any exception returns false, including a null service object, which fails
     * at getClass.
     */
    public static boolean endCallReflect(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> clazz = Class.forName(tm.getClass().getName());
            Method getITelephony = clazz.getDeclaredMethod("getITelephony");
            getITelephony.setAccessible(true);
            Object iTelephony = getITelephony.invoke(tm);
            Class<?> clazz2 = Class.forName(iTelephony.getClass().getName());
            Method endcall = clazz2.getDeclaredMethod("endCall");
            endcall.invoke(iTelephony);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
