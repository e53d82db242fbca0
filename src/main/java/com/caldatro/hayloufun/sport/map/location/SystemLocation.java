/*
 * Location source that uses the platform LocationManager with its own listener field. On lifecycle
 * destroy it removes that listener's updates and drops the manager.
 */
package com.caldatro.hayloufun.sport.map.location;

import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public class SystemLocation extends ILocationImpl {
    public LocationManager locationManager;
    public LocationListener locationListener2;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener2);
            // Clearing the manager makes a second onDestroy call do nothing.
            locationManager = null;
        }
    }
}
