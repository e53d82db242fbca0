/*
 * Keeps one location marker on a Google map and turns it to follow a sensor angle. The constructor
 * calls initialize, which hides the built-in location layer and button and registers a
 * SensorEventHelper with this object as its listener. moveToLocation clears the map, adds a
 * centred marker and zooms the camera to level 18. Each sensor callback rotates the marker that
 * moveToLocation last created. The host must call onPause and onResume, which unregister and
 * re-register the sensor helper.
 */
package app.map.google;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldatro.hayloufun.sport.map.SensorEventHelper;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.lib_common.utils.LogUtil;

import app.resources.MipmapIds;

public class GoogleContentMapControl implements IContentMapControl ,SensorEventHelper.OnSensorChangeListener {
    public GoogleMap map;
    public Marker marker;
    public FusedLocationProviderClient locationClient;
    public SensorEventHelper sensorHelper;

    public GoogleContentMapControl(GoogleMap map, FusedLocationProviderClient locationClient){
        this.map = map;
        this.locationClient = locationClient;
        initialize();
    }

    @SuppressLint("MissingPermission")
    public void initialize(){
        LogUtil.log("content map control, google initialize======");
        // With a null map or location client no sensor helper is created, so onPause and onResume
        // do nothing and the marker is never rotated.
        if(map == null || locationClient == null){
            return;
        }
        // 隐藏系统定位图层和定位按钮
        map.setMyLocationEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        sensorHelper = new SensorEventHelper(Utils.getApp());
        sensorHelper.register();
        sensorHelper.setOnSensorChangeListener(this);
    }

    @Override
    public void moveToLocation(double lat, double lon, int radius, int distance) {
        LogUtil.log("content map control, google moveToLocation======");
        if(map == null){
            return;
        }

        // Clearing removes every marker and shape on the map, so the new marker below is the only
        // one shown and the old marker reference is simply overwritten.
        map.clear();
        LatLng latlng = new LatLng(lat, lon);
        // The 0.5/0.5 anchor centres the icon on the coordinate, so rotating it spins it in place
        // rather than around a corner.
        marker = map.addMarker(new MarkerOptions()
                .position(latlng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(MipmapIds.sport_ic_location))
        );
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18));
    }

    @Override
    public void onPause() {
        if(sensorHelper != null){
            sensorHelper.unregister();
        }
    }

    @Override
    public void onResume() {
        if(sensorHelper != null){
            sensorHelper.register();
            // The listener is set again after registering, in the same order as initialize.
            sensorHelper.setOnSensorChangeListener(this);
        }
    }

    @Override
    public void onSensorChanged(float angle) {
        if(marker != null) {
            // The marker turns against the sensor reading: an angle of 90 gives a rotation of 270,
            // and 0 gives 360, which is the same as no turn.
            marker.setRotation(360 - angle);
        }
    }
}
