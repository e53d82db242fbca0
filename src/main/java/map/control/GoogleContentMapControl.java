/*
 * Shows one current-location marker on a Google map and turns it to follow the device heading. The
 * constructor runs initMap, which hides the built-in location layer and starts a SensorEventHelper
 * only when both the map and the location client are present. If either is missing, the sensor
 * helper stays null, so onPause, onResume and heading updates do nothing. moveToLocation clears
 * the map and keeps the new marker in a field so that onSensorChanged can rotate it.
 */
package map.control;

import android.annotation.SuppressLint;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.utils.map.SensorEventHelper;
import com.caldatro.alnovan.utils.map.control.ContentMapControl.IContentMapControl;

import app.resources2.MipmapIds;
import app.log.LogWrapper;

public class GoogleContentMapControl implements IContentMapControl, SensorEventHelper.OnSensorChangeListener {

    public SensorEventHelper sensorHelper;

    public GoogleMap map;
    public FusedLocationProviderClient locationClient;

    public Marker marker;

    public GoogleContentMapControl(GoogleMap map, FusedLocationProviderClient locationClient) {
        this.map = map;
        this.locationClient = locationClient;
        initMap();
    }

    @SuppressLint("MissingPermission")
    public void initMap() {
        LogWrapper.logMessage("content map control, google initialize======");
        if (map == null || locationClient == null) return;
        map.setMyLocationEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        sensorHelper = new SensorEventHelper(HyApplication.mApp);
        sensorHelper.registerSensor();
        sensorHelper.setOnSensorChangeListener(this);
    }

    @Override
    public void moveToLocation(double latitude, double longitude, int minBestShow, int zoom) {
        LogWrapper.logMessage("content map control, google moveToLocation======");
        if (map == null) return;
        map.clear();
        LatLng location = new LatLng(latitude, longitude);
        // A centred anchor makes the icon turn about the location itself when its rotation
        // changes.
        marker = map.addMarker(new MarkerOptions().position(location).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(MipmapIds.ic_location)));
        // The camera goes to zoom 18 around the point on every call.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 18));
    }

    @Override
    public void onPause() {
        if (sensorHelper != null) {
            sensorHelper.unregisterSensor();
        }
    }

    @Override
    public void onResume() {
        if (sensorHelper != null) {
            sensorHelper.registerSensor();
            // Registers the sensor again after onPause unregistered it, and reattaches this object
            // as the listener.
            sensorHelper.setOnSensorChangeListener(this);
        }
    }

    @Override
    public void onSensorChanged(float rotate) {
        if (marker != null) {
            // The heading is inverted: a reading of 90 gives a marker rotation of 270, and 0 gives
            // 360, which is the same as no turn.
            marker.setRotation(360 - rotate);
        }
    }
}
