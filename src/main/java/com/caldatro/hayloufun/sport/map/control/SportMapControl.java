/*
 * Holds ISportMapControl: moving to a coordinate at a level, or moving to the last location.
 */
package com.caldatro.hayloufun.sport.map.control;

public final class SportMapControl {
    public interface ISportMapControl {
        void moveToLocation(double lat, double lon, int level);
        void moveToLastLocation(int height);
    }
}
