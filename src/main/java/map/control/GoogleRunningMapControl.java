/*
 * Draws a live track on a Google map as points arrive. initialize builds one PolylineOptions and
 * two dot bitmaps that every later call reuses, so it must finish before any drawing, and it needs
 * a non-null activity even when the map is null. Each drawPolyline(latitude, longitude) clears the
 * map and redraws everything from shared state: the start dot at lastPoint, a current dot, and the
 * polyline holding every point added so far.
 */
package map.control;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.caldatro.alnovan.utils.map.control.BaseMapControl;
import com.caldatro.alnovan.utils.map.control.RunningMapControl.IRunningMapControl;

import app.resources2.ColorRes;
import app.resources2.MipmapIds;

public class GoogleRunningMapControl implements IRunningMapControl {

    public Activity activity;
    public GoogleMap map;

    /**
     * Collects every point passed to either drawPolyline; nothing here removes points, so the
     * whole route is redrawn each time.
     */
    public PolylineOptions polylineOptions;

    /**
     * Holds the first position seen by addStartMarker; it is set once and then anchors the start
     * dot for the rest of the track.
     */
    public LatLng lastPoint;

    public GoogleRunningMapControl(Activity activity, GoogleMap map) {
        this.activity = activity;
        this.map = map;
        initialize();
    }

    public final void initialize() {
        if (map != null) {
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
        }
        polylineOptions = new PolylineOptions();
        polylineOptions.color(activity.getResources().getColor(ColorRes.color_ff7964));
        polylineOptions.width(10);
        polylineOptions.geodesic(true);
        polylineOptions.startCap(new RoundCap());
        polylineOptions.endCap(new RoundCap());
        polylineOptions.jointType(JointType.ROUND);
        startDotIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(MipmapIds.map_start_dot));
        currentDotIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(MipmapIds.map_current_dot));

        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void showLocation(double latitude, double longitude) {
        if (map == null) return;
        // Clearing the map hides any drawn track until the next drawPolyline, though the stored
        // points and lastPoint are kept.
        map.clear();
        LatLng location = new LatLng(latitude, longitude);
        map.addMarker(BaseMapControl.createMarkerOptions(location, startDotIcon));
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 17), 500, null);
    }

    @Override
    public void drawPolyline(double latitude, double longitude, boolean needClear) {
        // With needClear true the point is only stored, and it appears on the map at the next
        // redraw.
        if (needClear) {
            LatLng location = new LatLng(latitude, longitude);
            polylineOptions.add(location);
        } else {
            drawPolyline(latitude, longitude);
        }
    }

    /**
     * 开始绘制
     */
    @Override
    public void drawPolyline(double latitude, double longitude) {
        if (map == null) return;
        // The map is cleared and rebuilt for each point, so markers and the polyline never pile up
        // as duplicates.
        map.clear();
        addStartMarker(latitude, longitude);
        addCurrentMarker(latitude, longitude);
        LatLng location = new LatLng(latitude, longitude);
        polylineOptions.add(location);
        map.addPolyline(polylineOptions);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 17), 500, null);
    }

    public Bitmap startDotIcon;
    public Bitmap currentDotIcon;

    public final void addStartMarker(double latitude, double longitude) {
        // Only the first call fixes the start point; later arguments are ignored.
        if (lastPoint == null) {
            lastPoint = new LatLng(latitude, longitude);
        }
        if (map != null) {
            map.addMarker(BaseMapControl.createMarkerOptions(lastPoint, startDotIcon));
        }
    }

    public final void addCurrentMarker(double latitude, double longitude) {
        // Skips the current dot while the position equals the start. For example, a first point
        // (10, 20) shows only the start dot, and a later (10.001, 20) adds a current dot beside
        // it.
        if (lastPoint != null && lastPoint.latitude == latitude && lastPoint.longitude == longitude) {
            return;
        }
        if (map != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            map.addMarker(BaseMapControl.createMarkerOptions(latLng, currentDotIcon));
        }
    }

    @Override
    public void moveToLocation(double latitude, double longitude) {
        if (map == null) return;
        LatLng location = new LatLng(latitude, longitude);
        // Moves the camera only, to zoom 17 over 500 ms, leaving the markers and the track as they
        // are.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 17), 500, null);
    }

    @Override
    public void disableBackgroundLocation(boolean disable) {

    }
}
