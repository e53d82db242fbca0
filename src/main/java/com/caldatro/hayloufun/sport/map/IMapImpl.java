/*
 * Base for map implementations. It holds the switch flags, the activity, the listener list and the
 * cached Google map controls that subclasses fill in lazily. Subclasses call notifyMapReady and
 * notifyLocationChanged, which walk the listeners in the order they were added.
 */
package com.caldatro.hayloufun.sport.map;

import android.app.Activity;
import android.os.Bundle;

import app.map.google.GoogleContentMapControl;
import app.map.google.GoogleRunningMapControl;
import app.map.google.GoogleSportDetailMapControl;
import app.map.google.GoogleSportMapControl;
import app.metrics.DebugLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class IMapImpl implements IMap {
    /**
     * Defaults: lifecycle-driven stop and start on, tracing off, location on. The setters below
     * only store these values for subclasses to read.
     */
    public boolean lifecycleEnabled = true;
    public boolean traceEnabled = false;
    public boolean locationEnabled = true;
    public Activity activity;

    public List<OnMapListener> mapListeners;
    public GoogleContentMapControl contentMapControl;
    public GoogleSportMapControl sportMapControl;
    public GoogleRunningMapControl runningMapControl;
    public GoogleSportDetailMapControl sportDetailMapControl;
    public IMapImpl(Activity activity) {
        this.activity = activity;
        mapListeners = new ArrayList<>();
    }

    public void clearMapListeners() {
        if (mapListeners != null) {
            mapListeners.clear();
        }
        mapListeners = null;
    }

    @Override
    public void addOnMapListener(OnMapListener listener) {
        if (mapListeners == null) {
            mapListeners = new ArrayList<>();
        }
        if (listener != null) {
            mapListeners.add(listener);

        }
    }

    public void notifyLocationChanged(Bundle bundle) {
        if (mapListeners == null || mapListeners.isEmpty()) {
            DebugLogger.INSTANCE.info("Listeners is Empty");
            return;
        }
        // Adding a listener from inside a callback changes the ArrayList during this loop and
        // throws ConcurrentModificationException.
        for (OnMapListener listener : mapListeners) {
            listener.onLocationChanged(bundle);
        }
    }

    public void notifyMapReady() {
        DebugLogger.INSTANCE.info("notifyMapReady");
        if (mapListeners == null || mapListeners.isEmpty()) {
            return;
        }
        for (OnMapListener listener : mapListeners) {
            listener.onMapReady(this);
        }
    }

    @Override
    public void enableLocation(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    @Override
    public void setEnableLifeCycle(boolean enabled) {
        this.lifecycleEnabled = enabled;
    }

    @Override
    public void setEnableTrace(boolean enabled) {
        this.traceEnabled = enabled;
    }

}
