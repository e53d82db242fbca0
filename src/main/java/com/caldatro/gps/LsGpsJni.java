/*
 * Static native methods in the lsgpsfixture library, which GpsFixtureManager loads and calls;
 * command takes a GpsSignal value.
 */
package com.caldatro.gps;

public class LsGpsJni {
    public static native GpsFixtureData doGpsFixture(double latitude, double longitude, double altitude, long time, double speed, double orientation, int command);
    public static native String setSmoothFactor(double factor);
    public static native String getVersion();
}
