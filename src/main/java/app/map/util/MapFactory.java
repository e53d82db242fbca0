/*
 * Creates the app's map as a new GGMap tied to the given activity and lifecycle on every call.
 */
package app.map.util;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.caldatro.hayloufun.sport.map.GGMap;
import com.caldatro.hayloufun.sport.map.IMap;

/**
 * 地图工厂
 */
public class MapFactory {
    public static IMap createMap(Activity activity, Lifecycle lifecycle){
        return new GGMap(activity, lifecycle);
    }
}
