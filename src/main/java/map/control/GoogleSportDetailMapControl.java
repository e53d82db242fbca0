/*
 * Draws a finished workout route on a Google map and takes a snapshot of it. drawSportPath records
 * in hasPath whether there is anything to show, clears the map and defers drawing to the
 * map-loaded callback. showPath then drops out-of-range coordinates. For a single point it draws
 * one start dot; otherwise it draws start and end dots plus a polyline, with the camera fitted to
 * the route's bounds. It reports completion through the listener. screenshotMap relies on hasPath
 * to return a null bitmap when no route was drawn.
 */
package map.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.alnovan.utils.map.control.BaseMapControl;
import com.caldatro.alnovan.utils.map.control.SportDetailMapControl.ISportDetailMapControl;
import com.caldatro.lib_room.table.LatlngPoint;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.log.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class GoogleSportDetailMapControl implements ISportDetailMapControl {

    public Activity activity;
    public GoogleMap map;
    /**
     * Styled once in initMap and refilled with each route's points in showPath.
     */
    public PolylineOptions polylineOptions;

    public GoogleSportDetailMapControl(Activity activity, GoogleMap map) {
        this.activity = activity;
        this.map = map;
        initMap();
    }

    @SuppressLint("MissingPermission")
    public final void initMap() {
        if (map != null) {
            map.setMyLocationEnabled(false);
            map.setBuildingsEnabled(false);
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
        startDotIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(DrawableIds.map_start_dot));
        endDotIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(DrawableIds.map_end_dot));
    }

    public Bitmap startDotIcon;
    public Bitmap endDotIcon;

    /**
     * True only after drawSportPath received a non-empty list while a map was present;
     * screenshotMap reads it.
     */
    public boolean hasPath;

    @Override
    public void drawSportPath(List<LatlngPoint> points, CoordType coordType, BaseMapControl.OnMapLoadListener listener) {
        this.coordType = coordType;
        // For a null or empty list, or no map, nothing is drawn and the load listener is not
        // called here.
        if (points == null || points.isEmpty() || map == null) {
            hasPath = false;
        } else {
            hasPath = true;
            map.clear();
            // Drawing waits until the map has loaded; showPath later replaces this callback with
            // one that notifies the listener.
            map.setOnMapLoadedCallback(() -> {
                showPath(points, listener);
            });
        }
    }

    public final LatLng toLatLng(LatlngPoint point) {
        double latitude = point.getLatitude();
        double longitude = point.getLongitude();
        return new LatLng(latitude, longitude);
    }

    public final List<LatlngPoint> filterValidPoints(List<LatlngPoint> points) {
        List<LatlngPoint> validPoints = new ArrayList<>();
        for (LatlngPoint point : points) {
            double longitude = point.getLongitude();
            double latitude = point.getLatitude();
            // Bounds are inclusive, so (90, 180) is kept while latitude 91 is dropped.
            // Double.compare orders NaN above every number, so a NaN coordinate fails the
            // upper-bound check and is also dropped.
            if (Double.compare(-180, longitude) <= 0
                    && Double.compare(longitude, 180) <= 0
                    && Double.compare(-90, latitude) <= 0
                    && Double.compare(latitude, 90) <= 0) {
                validPoints.add(point);
            }
        }
        return validPoints;
    }

    private void showPath(List<LatlngPoint> points, BaseMapControl.OnMapLoadListener loadListener) {
        if (map == null) return;
        points = filterValidPoints(points);
        // If every point was out of range, the listener is told at once and nothing is drawn.
        if (points.isEmpty()) {
            if (loadListener != null) loadListener.onMapLoadComplete();
            return;
        }
        // A single point cannot form a line or bounds, so it gets just the start dot and a fixed
        // zoom of 16.
        if (points.size() < 2) {
            LatLng latLng = toLatLng(points.get(0));
            map.addMarker(BaseMapControl.createMarkerOptions(latLng, startDotIcon));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16), 1000, null);
            map.setOnMapLoadedCallback(() -> {
                if (loadListener != null) loadListener.onMapLoadComplete();
            });
            return;
        }
        // The builder grows a box around every point so the camera can fit the whole route.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng start = toLatLng(points.get(0));
        LatLng end = toLatLng(points.get(points.size() - 1));
        polylineOptions.getPoints().clear();
        for (int i = 0; i < points.size(); i++) {
            LatlngPoint point = points.get(i);
            LatLng latLng = toLatLng(point);
            builder.include(latLng);
            // Points are appended to the shared options after earlier points are cleared.
            polylineOptions.add(latLng);
        }
        LatLngBounds bounds = builder.build();
        map.addMarker(BaseMapControl.createMarkerOptions(start, startDotIcon));
        map.addMarker(BaseMapControl.createMarkerOptions(end, endDotIcon));
        map.addPolyline(polylineOptions);
        // Padding of 30 dp, converted to pixels, keeps the end dots off the view edges; the move
        // takes 1000 ms.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, AppUtils2.dpToPx(30.0F)), 1000, null);
        // Notifies the listener through the map-loaded callback, after the markers and polyline
        // were added.
        map.setOnMapLoadedCallback(() -> {
            if (loadListener == null) return;
            loadListener.onMapLoadComplete();
        });
    }

    @Override
    public void screenshotMap(BaseMapControl.OnMapScreenshotListener listener) {
        if (listener == null) return;
        // With no route, the listener gets null instead of a map image.
        if (!hasPath) {
            listener.onMapScreenshotComplete(null);
            return;
        }
        if (map == null) return;
        // The bitmap arrives asynchronously from the map's snapshot call and is passed straight
        // on.
        map.snapshot(bitmap -> {
            listener.onMapScreenshotComplete(bitmap);
        });
    }

    public CoordType coordType;
}
