/*
 * Runs runnables on the main thread by posting them to one shared Handler, which is built from the
 * main Looper the first time it is needed.
 */
package com.brarivia.lib_base.utils.global;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class HandlerUtils {
    public static Handler handler;

    public static void ensureHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
    }

    public static void post(Runnable paramRunnable) {
        // The field starts out null, so this call has to come before the post.
        ensureHandler();
        handler.post(paramRunnable);
    }

    public static interface OnReceiveMessageListener {
        void handlerMessage(Message paramMessage);
    }
}
