package com.caldatro.alnovan.db.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Forwards content changes to one replaceable listener.
 */
public class MyContentObserver extends ContentObserver {

    public OnDbChangeListener listener;

    /**
     * Creates a content observer.
     *
     * @param handler The handler to run {@link #onChange} on, or null if none.
     */
    public MyContentObserver(Handler handler, OnDbChangeListener listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Reads the field into a local once, so a listener swapped or cleared on another thread
        // cannot turn null between the check and the call.
        OnDbChangeListener listener = this.listener;
        // Setting the listener to null stops forwarding without unregistering the observer.
        if (listener != null) {
            listener.onChange(selfChange, uri);
        }
    }

    public interface OnDbChangeListener {
        void onChange(boolean selfChange, Uri uri);
    }
}
