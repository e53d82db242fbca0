package com.caldatro.gps;

/**
 * One corrected fix from the GPS fixture library: the smoothed latitude and longitude.
 */
public class GpsFixtureData {
    public double lat;
    public double lon;

    public GpsFixtureData() {
    }

    public GpsFixtureData(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
