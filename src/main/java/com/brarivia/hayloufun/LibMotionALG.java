/*
 * Exposes three native routines from the LibMotionALG library, loaded once during class
 * initialization. If the library is missing, that first use throws UnsatisfiedLinkError.
 */
package com.brarivia.hayloufun;

public class LibMotionALG {


    static {
        String libName = "LibMotionALG";
        System.loadLibrary(libName);
    }
    public static native int getMathLs(byte[] bufInput, byte inputLength, byte[] bufOutput, byte type, byte length);

    public static native float getGPSSpeed (float lat, float lng, float heading, int type, int gpsQuality);

    public static native int getSleepScore(int totalWearT, float deepRatio, int wakeTimes, float remRatio, int age);

}
