/*
 * Holds the settings shared by every location source: onlyOnce, which defaults to true, and the
 * single listener.
 */
package com.caldatro.hayloufun.sport.map.location;

public abstract class ILocationImpl implements ILocation {
    public boolean onlyOnce = true;
    public OnLocationChangedListener locationListener;

    @Override
    public void setLocationOnlyOnce(boolean onlyOnce) {
        // Only stored here; acting on it is left to subclasses.
        this.onlyOnce = onlyOnce;
    }

    @Override
    public void setOnLocationChangeListener(ILocation.OnLocationChangedListener locationListener) {
        this.locationListener = locationListener;
    }
}
