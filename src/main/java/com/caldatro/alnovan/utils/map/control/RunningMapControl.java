package com.caldatro.alnovan.utils.map.control;

public final class RunningMapControl {
    /**
     * Live map operations while running: showing and following the position and extending the drawn
     * track.
     */
    public interface IRunningMapControl {
        void showLocation(double lat, double lng);

        void moveToLocation(double lat, double lng);

        void drawPolyline(double lat, double lng);

        /**
         * breakOff lets a caller tell the track not to join this point to the previous one.
         */
        void drawPolyline(double lat, double lng, boolean breakOff);

        void disableBackgroundLocation(boolean disable);
    }
}
