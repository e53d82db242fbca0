package com.caldatro.hayloufun.sport.map.control;

/**
 * 用于动态内容的地图控制接口
 */
public interface ContentMapControl$IContentMapControl {
    void moveToLocation(double lat, double lon, int level, int height);
    void onResume();
    void onPause();
}
