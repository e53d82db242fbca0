package com.caldatro.hayloufun.sport.map.control;

public interface SportMapControl$ISportMapControl {
    void moveToLocation(double lat, double lon, int level);
    void moveToLastLocation(int height);
}
