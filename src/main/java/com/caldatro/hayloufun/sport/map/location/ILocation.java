/*
 * A location source that is also a lifecycle observer; it reports latitude, longitude and an
 * address string to one listener.
 */
package com.caldatro.hayloufun.sport.map.location;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ILocation extends DefaultLifecycleObserver {
    interface OnLocationChangedListener {
        void onLocationChange(double lat, double lon, String address);
    }

    void setLocationOnlyOnce(boolean onlyOnce);

    void setOnLocationChangeListener(ILocation.OnLocationChangedListener onLocationChangeListener);
}
