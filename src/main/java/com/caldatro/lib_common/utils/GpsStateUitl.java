/*
 * Reports whether device location is switched on by asking the system LocationManager about the
 * GPS provider and the network provider. The nested listener interface declares a callback for
 * on/off changes, but the check itself never invokes it.
 */
package com.caldatro.lib_common.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * @desc GPS状态监听工具类
 */
public class GpsStateUitl {

    /**
     * Gps开关状态事件监听器
     */
    public interface GpsStateChangeListener {
        /**
         * GPS开关状态变化回调
         *
         * @param isAvailable GPS是否开启
         */
        void onGpsChange(boolean isAvailable);
    }

    /**
     * 判断是否开启了GPS或网络定位开关
     *
     * @return true 表示开启
     */
    public static boolean isGpsOpen(Context mContext) {
        LocationManager locationManager = (LocationManager) mContext.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either provider is enabled, so a device with only network location on still
        // counts as open.
        return (isGpsProvider || isNetWorkProvider);
    }
}
