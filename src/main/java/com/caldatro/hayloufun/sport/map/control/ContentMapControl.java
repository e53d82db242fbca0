/*
 * Holds IContentMapControl, the map calls a dynamic content page makes: moving to a point with a
 * level and height, plus following resume and pause.
 */
package com.caldatro.hayloufun.sport.map.control;

public final class ContentMapControl {
    /**
     * 用于动态内容的地图控制接口
     */
    public interface IContentMapControl {
        void moveToLocation(double lat, double lon, int level, int height);
        void onResume();
        void onPause();
    }
}
