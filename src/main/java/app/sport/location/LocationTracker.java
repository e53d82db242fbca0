/*
 * This process-wide singleton registers one Android LocationListener with the system
 * LocationManager and passes each location fix to a list of callbacks. start picks every enabled
 * provider named "gps". If there is none, it uses the first enabled provider and requests updates
 * every 3 s or every 2 m. isRequesting stops a second start from registering again until stop
 * clears it and removes the listener. Callbacks are added and removed independently of start and
 * stop.
 */
package app.sport.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.metrics.DebugLogger;

import com.caldatro.hayloufun.sport.location.ILoctionInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 运动位置跟踪器
 * 管理GPS定位监听和位置回调
 */
public class LocationTracker {
    
    /** 主线程Handler */
    public final Handler mainHandler;
    
    /** 单例实例（使用volatile确保线程安全） */
    public static volatile LocationTracker instance;
    
    /** 时间格式化器 */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss:SSS");

    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 位置监听器接口
     */
    public ArrayList<ILoctionInterface> listeners;

    /** 是否正在请求位置更新 */
    public boolean isRequesting = false;

    public LocationTracker() {
        listeners = new ArrayList<>();
    }

    /**
     * 位置监听器
     */
    public LocationListener locListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // With this requestLocationUpdates overload, fixes arrive on the Looper of the thread
            // that called start, so that thread needs a Looper.
            notifyListeners(location);
        }
        
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // 位置服务状态发生更改时回调 这里为空
        }
        
        @Override
        public void onProviderEnabled(@NonNull String provider) {
            // 位置服务启用时回调 这里为空
        }
        
        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // 位置服务禁用时回调 这里为空
        }
    };

    /**
     * 获取单例实例（线程安全的双重检查锁定）
     * @return LocationTracker实例
     */
    public static LocationTracker getInstance() {
        // The outer check skips locking once the instance exists. The volatile field makes the
        // fully built instance visible to other threads.
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 添加位置监听器
     * @param listener 位置监听器
     */
    public void addListener(ILoctionInterface listener) {
        // Duplicates are not rejected: a listener added twice is notified twice, and each
        // removeListener call drops only one occurrence.
        listeners.add(listener);
    }

    /**
     * 通知所有监听器位置发生变化
     * @param location 位置信息
     */
    public final void notifyListeners(Location location) {
        // Listeners must not add or remove listeners from inside onLocationChange, because this
        // loop over the ArrayList would then throw ConcurrentModificationException.
        for (ILoctionInterface listener : listeners) {
            listener.onLocationChange(location);
        }
    }

    /**
     * 移除位置监听器
     * @param listener 位置监听器
     */
    public void removeListener(ILoctionInterface listener) {
        listeners.remove(listener);
    }

    /**
     * 启动位置跟踪
     * @param context 应用上下文
     */
    @SuppressLint("MissingPermission")
    public void start(Context context) {
        // This guard keeps locListener from being registered a second time while updates are
        // active.
        if (isRequesting) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providerList = locationManager.getProviders(true);
        DebugLogger.INSTANCE.d("location provider size" + providerList.size());

        for (String provider : providerList) {
            if (provider.equalsIgnoreCase("gps")) {
                DebugLogger.INSTANCE.d("add gps provider");
                // 注册定位监听,每隔3秒或者移动距离大于2米则回调
                locationManager.requestLocationUpdates(provider, 3000, 2, locListener);
                isRequesting = true;
            } else {
                DebugLogger.INSTANCE.d("忽略其他provice:" + provider);
            }
        }
        // The fallback runs only when no provider matched "gps" and at least one is enabled. With
        // an empty list nothing is registered and isRequesting stays false, so a later start tries
        // again.
        if (!isRequesting && !providerList.isEmpty()) {
            // 没有gps 使用第0个
            DebugLogger.INSTANCE.e("异常，没有gps,默认使用第0个" + providerList.get(0));
            locationManager.requestLocationUpdates(providerList.get(0), 3000, 2, locListener);
            isRequesting = true;
        }
    }

    /**
     * 停止位置跟踪
     * @param context 应用上下文
     */
    public void stop(Context context) {
        // The flag is cleared first, so a later start registers the listener again.
        isRequesting = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(locListener);
    }
}
