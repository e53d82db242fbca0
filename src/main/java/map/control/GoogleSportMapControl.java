/*
 * Centres a Google map on a position with a marker and remembers that position. moveToLocation
 * stores it in lastLocation, adds a centred marker with the given icon resource and zooms to 17
 * over 500 ms. moveToLastLocation replays the stored position with a new icon and does nothing
 * before the first move.
 */
package map.control;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldatro.alnovan.utils.map.control.SportMapControl.ISportMapControl;

public class GoogleSportMapControl implements ISportMapControl {

    public GoogleMap map;
    public LatLng lastLocation;

    public GoogleSportMapControl(GoogleMap map) {
        this.map = map;
        initMap();
    }

    public final void initMap() {
        if (map == null) return;
        map.setMyLocationEnabled(false);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
    }

    @Override
    public void moveToLastLocation(int icon) {
        if (map == null || lastLocation == null) return;
        moveToLocation(lastLocation.latitude, lastLocation.longitude, icon);
    }

    @Override
    public void moveToLocation(double latitude, double longitude, int icon) {
        if (map == null) return;
        lastLocation = new LatLng(latitude, longitude);
        // The map is not cleared here, so each call adds a marker alongside the earlier ones.
        map.addMarker(new MarkerOptions()
                .position(lastLocation)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, 17), 500, null);
    }
}
