/*
 * Shows centered toasts from a custom layout, using the application context held in
 * HyApplication.mApp. showToastOnMainThread posts to the main looper, so it can be called from
 * background threads, as RequestHelper does. The other String and resource-id paths call makeToast
 * directly on the calling thread. show(String, boolean) hands off to a separate ToastHelper
 * instead.
 */
package app.log;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.caldatro.alnovan.app.HyApplication;

@Deprecated
public class ToastUtils2 {

    public static void showToastOnMainThread(final String msg) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {

            @Override
            public void run() {
                makeToast(HyApplication.mApp, msg);
            }
        });
    }

    public static void showToastRes(int resId) {
        Resources res = HyApplication.mApp.getResources();
        makeToast(HyApplication.mApp, res.getString(resId));
    }

    public static void showToast(String msg) {
        makeToast(HyApplication.mApp, msg);
    }

    public static void show(String msg) {
        showToast(msg);
    }

    public static void show(int resId) {
        showToastRes(resId);
    }

    /** Shows msg, for the long duration if longDuration. */
    public static void show(String msg, boolean longDuration) {
        // Unlike the other show overloads, this skips makeToast and also supports a long duration.
        app.toast.ToastHelper.showToast(msg, longDuration);
    }

    public static void makeToast(Context context, String content) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // A custom view replaces the default toast text, and its tv_msg TextView receives the
        // message. Duration is always LENGTH_SHORT.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_toast_view, null);
        TextView textView = (TextView) view.findViewById(ViewIds.tv_msg);
        textView.setText(content);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
