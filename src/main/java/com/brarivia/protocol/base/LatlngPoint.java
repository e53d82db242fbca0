/*
 * Serializable holder for one latitude and longitude pair, with public mutable fields and a
 * readable toString.
 */
package com.brarivia.protocol.base;

import java.io.Serializable;

public class LatlngPoint implements Serializable {
    public double latitude;
    public double longitude;

    /**
     * Leaves both coordinates at 0.0.
     */
    public LatlngPoint() {
    }

    public LatlngPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatlngPoint{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
