/*
 * Callback contract for GPS start, stop, fix changes and signal strength reports.
 */
package com.caldatro.hayloufun.sport.gps;

public interface GpsStatusListener {
    void onStart();

    void onStop();

    void onFixed();

    void onUnFixed();

    void onSignalStrength(int signal, int status);
}
