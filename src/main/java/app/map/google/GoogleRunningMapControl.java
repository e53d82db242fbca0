/*
 * Draws a growing route on a Google map during a run, with a start marker fixed at the first point
 * received and an end marker at the newest one. setupMap, run by the constructor, styles one
 * PolylineOptions that gathers every point for the object's whole life and turns the marker
 * drawables into bitmaps. Each full drawPolyline call clears the map, redraws both markers and the
 * whole line from the gathered points, then animates the camera to the newest point. The
 * three-argument overload can store a point without redrawing, and showLocation and moveToLocation
 * only place a marker or move the camera.
 */
package app.map.google;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.caldatro.hayloufun.sport.map.control.BaseMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl.IRunningMapControl;

import app.resources.ColorRes;
import app.resources.DrawableIds;

public class GoogleRunningMapControl implements IRunningMapControl {

    public GoogleMap googleMap;
    public PolylineOptions polylineOptions;
    public LatLng lastLocation;
    public Activity activity;
    public Bitmap startIcon;
    public Bitmap endIcon;

    public GoogleRunningMapControl(Activity activity, GoogleMap googleMap){
        this.activity = activity;
        this.googleMap = googleMap;
        setupMap();
    }

    /**
     * Does nothing in this class; the flag is ignored.
     */
    @Override
    public void disableBackgroundLocation(boolean path) {

    }


    /**
     * 绘制轨迹
     */
    @Override
    public void drawPolyline(double latitude, double longitude) {
        if(googleMap == null){
            return;
        }

        // The line and both markers are re-added below, so the map is cleared first; without this
        // each call would stack another copy of them.
        googleMap.clear();
        // addStartMarker uses these coordinates only on the first call; after that it reuses the
        // saved first point.
        addStartMarker(latitude, longitude);
        addEndMarker(latitude, longitude);
        LatLng pos = new LatLng(latitude, longitude);
        // The point is appended to the shared options, so the drawn line holds every point passed
        // to either drawPolyline since construction.
        polylineOptions.add(pos);
        googleMap.addPolyline(polylineOptions);
        // The camera moves to zoom 16 over 500 ms, with no completion callback.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 16), 500, null);
    }

    @Override
    public void moveToLocation(double latitude, double longitude) {
        if(googleMap == null){
            return;
        }

        LatLng pos = new LatLng(latitude, longitude);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 16), 500, null);
    }

    @Override
    public void showLocation(double latitude, double longitude) {
        if(googleMap == null){
            return;
        }
        // This wipes the drawn route, but polylineOptions keeps its points, so the next full
        // drawPolyline draws the whole route again.
        googleMap.clear();
        LatLng pos = new LatLng(latitude, longitude);
        googleMap.addMarker(BaseMapControl.createMarkerOptions(pos, startIcon));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 16), 500, null);
    }


    /**
     * The activity must be non-null, because its resources are read even when the map is null.
     */
    public final void setupMap() {
        if (null != googleMap) {
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
            uiSettings.setZoomControlsEnabled(false);     // 设置缩放按钮显示
        }

        // 绘制多段线
        polylineOptions = new PolylineOptions();
        polylineOptions.color(activity.getResources().getColor(ColorRes.color_ff7964)); // 设置颜色
        polylineOptions.width(10);  // 设置宽度
        polylineOptions.geodesic(true);
        polylineOptions.startCap(new RoundCap());
        polylineOptions.endCap(new RoundCap());
        polylineOptions.jointType(JointType.ROUND);

        // 设置起点、终点
        startIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(DrawableIds.sport_ic_sport_path_start));
        // endIcon is built from the same drawable as startIcon, so both markers look alike.
        endIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(DrawableIds.sport_ic_sport_path_start));

        // 清除图层
        if (googleMap != null) {
            googleMap.clear();
        }
    }


    // 起点
    public final void addStartMarker(double latitude, double longitude ) {
        // lastLocation is set only once, so it holds the first point ever passed in and the start
        // marker stays there on every redraw.
        if (lastLocation == null) {
            lastLocation = new LatLng(latitude, longitude);
        }

        if (googleMap != null) {
            googleMap.addMarker(BaseMapControl.createMarkerOptions(lastLocation, startIcon));
        }
    }

    // 终点
    public final void addEndMarker(double latitude, double longitude) {
        // When the point equals the saved first point, as on the very first call, no end marker is
        // added, so a one-point route shows only the start marker.
        if (lastLocation != null && lastLocation.latitude == latitude && lastLocation.longitude == longitude) {
            return;
        }

        if (googleMap != null) {
            LatLng pos = new LatLng(latitude, longitude);
            googleMap.addMarker(BaseMapControl.createMarkerOptions(pos, endIcon));
        }
    }

    /**
     * 只绘制轨迹线
     */
    @Override
    public void drawPolyline(double latitude, double longitude, boolean onlyDrawPolyline) {
        // With true the point is only stored and appears at the next full drawPolyline, which
        // redraws all stored points.
        if(onlyDrawPolyline){
            LatLng pos = new LatLng(latitude, longitude);
            polylineOptions.add(pos);
        }else{
            drawPolyline(latitude, longitude);
        }
    }
}
