package com.caldatro.alnovan.utils.map.control;

public final class SportMapControl {
    /**
     * Map operations for sport screens: moving the camera to a given point or to the last known fix.
     */
    public interface ISportMapControl {

        /**
         * 移动到指定位置
         * @param lat 纬度
         * @param lng 经度
         * @param zoomLevel 缩放级别
         */
        void moveToLocation(double lat, double lng, int zoomLevel);

        /**
         * 移动到最后一个定位点
         * @param zoomLevel 缩放级别
         */
        void moveToLastLocation(int zoomLevel);
    }
}
