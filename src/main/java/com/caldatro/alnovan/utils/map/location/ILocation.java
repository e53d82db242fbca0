/*
 * Contract for location sources: stop updates, set one change listener, and choose single-shot or
 * continuous mode. Because it extends DefaultLifecycleObserver, implementations can be added to a
 * Lifecycle.
 */
package com.caldatro.alnovan.utils.map.location;

import android.location.Location;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ILocation extends DefaultLifecycleObserver {

    /**
     * 关闭定位服务
     */
    void stopLocation();

    void setOnLocationChangeListener(OnLocationChangedListener listener);

    void setLocationOnlyOnce(boolean locationOnlyOnce);

    interface OnLocationChangedListener{

        void onLocationChange(Location location);
    }
}
