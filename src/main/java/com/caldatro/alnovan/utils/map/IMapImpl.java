/*
 * Holds the state that IMap implementations share: the activity, three flags stored by the enable
 * setters, a listener list built on demand, and the four Google map controls that subclasses
 * create and clear. The lifecycle overrides only pass on to the DefaultLifecycleObserver defaults,
 * and @CallSuper asks subclasses that override them to call them.
 */
package com.caldatro.alnovan.utils.map;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleOwner;

import map.control.GoogleContentMapControl;
import map.control.GoogleRunningMapControl;
import map.control.GoogleSportDetailMapControl;
import map.control.GoogleSportMapControl;

import java.util.ArrayList;
import java.util.List;

/**
 *  地图实现类
 */
@SuppressWarnings("MissingPermission")
public abstract class IMapImpl implements IMap {
    // Activity
    public Activity activity;
    // 是否启用生命周期
    public boolean lifecycleEnabled;
    // 是否启动定位
    public boolean locationEnabled;
    // 是否绘制轨迹
    public boolean traceEnabled;

    // 地图监听器
    public List<OnMapListener> mapListeners;

    // 地图控制器
    public GoogleContentMapControl contentMapControl;
    public GoogleSportMapControl sportMapControl;
    public GoogleRunningMapControl runningMapControl;
    public GoogleSportDetailMapControl sportDetailMapControl;

    /**
     * Clears the list and then drops it; the next addOnMapListener call makes a fresh one, so
     * listeners added afterwards start from empty.
     */
    public void clearMapListeners() {
        if (this.mapListeners != null)
            this.mapListeners.clear();
        this.mapListeners = null;
    }

    @Override
    public void addOnMapListener(OnMapListener listener) {
        // The list is created even when the listener is null; null listeners are skipped, but a
        // listener added twice is kept twice.
        if (this.mapListeners == null) {
            this.mapListeners = new ArrayList<>();
        }
        if (listener != null) {
            this.mapListeners.add(listener);
        }
    }

    @Override
    public void enableLocation(boolean enableLocation) {
        // These setters only store the flag; GGMap reads locationEnabled in stopLocation and
        // lifecycleEnabled in onPause.
        this.locationEnabled = enableLocation;
    }

    @Override
    public void setEnableLifeCycle(boolean enable) {
        this.lifecycleEnabled = enable;
    }

    @Override
    public void setEnableTrace(boolean enable) {
        this.traceEnabled = enable;
    }

    /**
     * When map resumes onResume is called.
     */
    @CallSuper
    @Override
    public void onResume(LifecycleOwner owner) {
        // The DefaultLifecycleObserver defaults do nothing, so these overrides add no behaviour
        // beyond the @CallSuper contract.
        IMap.super.onResume(owner);
    }

    /**
     * When map pauses onPause is called.
     */
    @CallSuper
    @Override
    public void onPause(LifecycleOwner owner) {
        IMap.super.onPause(owner);
    }

    /**
     * When map starts onStart is called.
     */
    @CallSuper
    @Override
    public void onStart(LifecycleOwner owner) {
        IMap.super.onStart(owner);
    }

    /**
     * When map stops onStop is called.
     */
    @CallSuper
    @Override
    public void onStop(LifecycleOwner owner) {
        IMap.super.onStop(owner);
    }

    /**
     * When map creates onCreate is called.
     */
    @CallSuper
    @Override
    public void onCreate(LifecycleOwner owner) {
        IMap.super.onCreate(owner);
    }

    /**
     * When map destroys onDestroy is called.
     */
    @CallSuper
    @Override
    public void onDestroy(LifecycleOwner owner) {
        IMap.super.onDestroy(owner);
    }

}
