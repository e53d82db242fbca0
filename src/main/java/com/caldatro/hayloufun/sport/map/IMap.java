/*
 * Map abstraction shared by the sport screens: a lifecycle observer that hosts a map view, starts
 * and stops location, reports map readiness and location fixes through listeners, and hands out
 * four kinds of map control.
 */
package com.caldatro.hayloufun.sport.map;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl.IRunningMapControl;
import com.caldatro.hayloufun.sport.map.control.SportDetailMapControl.ISportDetailMapControl;
import com.caldatro.hayloufun.sport.map.control.SportMapControl.ISportMapControl;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

public interface IMap extends DefaultLifecycleObserver {
    void setEnableTrace(boolean enabled);
    void setEnableLifeCycle(boolean enabled);
    void onCreate(Bundle savedInstanceState);
    void initialize();
    void startLocation();
    void stopLocation();
    void onSaveInstanceState(Bundle outState);
    void onLowMemory();
    View getMapView();
    CoordType getCoordType(List<LatlngPoint> latlngPoints);


    void enableLocation(boolean enabled);

    void addOnMapListener(OnMapListener mapListener);

    ISportMapControl getSportMapControl();

    IContentMapControl getContentMapControl();

    IRunningMapControl getRunningMapControl();

    ISportDetailMapControl getSportDetailMapControl();

    /**
     * A listener gets onMapReady once the map can be used, then a Bundle for each location fix.
     */
    interface OnMapListener {

        void onMapReady(IMap map);

        void onLocationChanged(Bundle bundle);
    }


}
