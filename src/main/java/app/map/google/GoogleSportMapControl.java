/*
 * Shows the user's current position as one marker on a Google map and recentres on it.
 * moveToLocation swaps the previous marker for a centred one with the given icon resource, stores
 * the position and animates to zoom 17. moveToLastLocation repeats that with the stored position.
 * setupMap hides the location layer but turns the built-in location button on.
 */
package app.map.google;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldatro.hayloufun.sport.map.control.SportMapControl.ISportMapControl;

/**
 * @description: google 地图控件
 */
public class GoogleSportMapControl implements ISportMapControl {

    public GoogleMap googleMap;
    public LatLng lastLocation;

    private Marker positionMarker;

    public GoogleSportMapControl(GoogleMap googleMap){
        this.googleMap = googleMap;
        setupMap();
    }

    @Override
    public void moveToLastLocation(int resId) {
        // Before the first moveToLocation no position is stored, so this does nothing.
        if(googleMap == null || lastLocation == null){
            return;
        }

        double latitude = lastLocation.latitude;
        double longitude = lastLocation.longitude;
        moveToLocation(latitude, longitude, resId);
    }

    @Override
    public void moveToLocation(double latitude, double longitude, int resId) {
        if(googleMap == null){
            return;
        }

        LatLng pos = new LatLng(latitude, longitude);
        // Saving the position here lets moveToLastLocation redraw it later with a different icon.
        lastLocation = pos;
        // The previous position marker is removed so only the current one is shown.
        if (positionMarker != null) {
            positionMarker.remove();
        }
        positionMarker = googleMap.addMarker(new MarkerOptions()
                .position(pos)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(resId))
        );

        // The camera moves over 500 ms, with no completion callback.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 17), 500, null);
    }

    public final void setupMap() {
        if (null == googleMap) {
            return;
        }

        googleMap.setMyLocationEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);     // 设置缩放按钮显示
    }

}
