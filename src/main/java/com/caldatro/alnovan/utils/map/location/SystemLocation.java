/*
 * Location source built on the platform LocationManager. Both methods remove the listener's
 * updates. onDestroy also drops the manager, so later calls do nothing. Both do nothing while
 * locationManager is null.
 */
package com.caldatro.alnovan.utils.map.location;

import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public class SystemLocation extends ILocationImpl {

    public LocationManager locationManager;
    public LocationListener locationListener;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
    }

    @Override
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
