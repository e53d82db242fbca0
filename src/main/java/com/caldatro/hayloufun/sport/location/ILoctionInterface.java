/*
 * Single-method callback contract for receiving each new Android Location update.
 */
package com.caldatro.hayloufun.sport.location;

import android.location.Location;

public interface ILoctionInterface {
    void onLocationChange(Location location);
}
