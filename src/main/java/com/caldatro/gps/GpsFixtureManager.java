package com.caldatro.gps;

import android.content.Context;

/**
 * Thin wrapper over the native fixture library; every call goes straight to LsGpsJni, so the
 * library must be loaded before any method here runs.
 */
public class GpsFixtureManager {

    private static volatile GpsFixtureManager instance;
    private Context mContext;
    static {
        // Loaded once when the class initialises; if the library is absent this throws and the
        // class cannot be used at all.
        System.loadLibrary("lsgpsfixture");
    }

    public GpsFixtureManager() {}

    /**
     * Double-checked lazy singleton; the volatile field keeps a second thread from seeing a partly
     * built instance.
     */
    public static GpsFixtureManager getInstance() {
        if (null == instance) {
            synchronized (GpsFixtureManager.class) {
                if (null == instance) {
                    instance = new GpsFixtureManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * 进行GPS位置校准
     *
     * @param latitude  gps 纬度
     * @param longitude    gps  经度
     * @param altitude  gps 海拔高度 米
     * @param time 时间戳 毫秒
     * @param speed 当时速度 秒速 米/秒
     * @param orientation 当前方向
     * @param gpsSignal  gps 信号
     */
    public GpsFixtureData doGpsFixture(double latitude, double longitude, double altitude, long time, double speed, double orientation, GpsSignal gpsSignal) {
        // A null gpsSignal throws here before the native call is made.
        return LsGpsJni.doGpsFixture(latitude, longitude, altitude, time, speed, orientation, gpsSignal.getCommand());
    }

    public void setSmoothFactor(double factor) {
        LsGpsJni.setSmoothFactor(factor);
    }

    public String getVersion() {
        return LsGpsJni.getVersion();
    }

}
