/*
 * Holds IRunningMapControl for a running session: showing and moving to a location, drawing a
 * polyline point with or without a record flag, and switching background location.
 */
package com.caldatro.hayloufun.sport.map.control;

public final class RunningMapControl {
    public interface IRunningMapControl {
        void showLocation(double lat, double lon);
        void moveToLocation(double lat, double lon);
        void drawPolyline(double lat, double lon);
        void drawPolyline(double lat, double lon, boolean record);
        void disableBackgroundLocation(boolean disable);
    }
}
