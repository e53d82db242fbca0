/*
 * Renders a finished workout's stored path on a Google map with start and end markers and a route
 * line, with the camera framed to fit, then reports completion and can snapshot the map.
 * initMapStyle, run by the constructor, turns off the location layer, 3D buildings and buttons,
 * styles the shared PolylineOptions and builds the marker bitmaps. drawSportPath records whether a
 * path exists and defers drawing to the map's loaded callback, where showPath drops out-of-range
 * coordinates and either marks a single point or draws the whole fitted line. screenshotMap relies
 * on hasPath from the last drawSportPath call, and getViewPointFromLatLngPoint maps points to
 * screen pixels through the map's current projection.
 */
package app.map.google;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.hayloufun.sport.map.control.BaseMapControl;
import com.caldatro.hayloufun.sport.map.control.SportDetailMapControl.ISportDetailMapControl;
import com.caldatro.lib_room.table.LatlngPoint;

import app.resources.ColorRes;
import app.resources.DrawableIds;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description: 运动路径地图控制类
 */
public class GoogleSportDetailMapControl implements ISportDetailMapControl {

    public GoogleMap googleMap;
    public PolylineOptions polylineOptions;
    public Activity activity;
    public Bitmap startIcon;
    public Bitmap endIcon;
    public CoordType coordType;
    public boolean hasPath;

    public GoogleSportDetailMapControl(Activity activity, GoogleMap googleMap){
        this.activity = activity;
        this.googleMap = googleMap;
        initMapStyle();
    }

    @Override
    public void drawSportPath(List<LatlngPoint> latlngPoints, CoordType coordType,
                              BaseMapControl.OnMapLoadListener onMapLoadListener) {
        this.coordType = coordType;
        // In this early return the map is left as it was and onMapLoadListener is never called;
        // hasPath false makes a later screenshotMap hand back null at once.
        if(latlngPoints == null || latlngPoints.isEmpty() || googleMap == null){
            this.hasPath = false;
            return;
        }

        hasPath = true;
        googleMap.clear();
        // The map is cleared now, but markers and line are only added in showPath once the map
        // reports it has loaded.
        googleMap.setOnMapLoadedCallback(()-> showPath(latlngPoints, onMapLoadListener));
    }

    @Override
    public List<Point> getViewPointFromLatLngPoint(List<LatlngPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        for(LatlngPoint point : points){
            latLngs.add(toLatLng(point));
        }

        List<Point> result = new ArrayList<>();
        for(LatLng tmp : latLngs){
            // toScreenLocation gives pixel coordinates relative to the map view.
            Point screenP = googleMap.getProjection().toScreenLocation(tmp);
            result.add(screenP);
        }

        return result;
    }

    @Override
    public void screenshotMap(BaseMapControl.OnMapScreenshotListener screenshotListener) {
        if(screenshotListener == null){
            return;
        }

        // With no path the listener gets null instead of a bitmap and the map is not touched.
        if(!hasPath){
            screenshotListener.onMapScreenshotComplete(null);
            return;
        }

        if(googleMap == null){
            return;
        }

        GoogleMap.SnapshotReadyCallback callback = bitmap -> screenshotListener.onMapScreenshotComplete(bitmap);

        // The snapshot arrives asynchronously, and the callback passes the bitmap straight to the
        // listener.
        googleMap.snapshot(callback);
    }

    private void showPath(List<LatlngPoint> points, BaseMapControl.OnMapLoadListener onMapLoadListener) {
        if(googleMap == null){
            return;
        }

        // Filtering happens only here, after drawSportPath's emptiness check, so a list with no
        // valid points still lands here and completes the listener with nothing drawn.
        points = filterValidPoints(points);
        if(points.isEmpty()){
            if(onMapLoadListener != null) onMapLoadListener.onMapLoadComplete();
            return;
        }

        LatLng pos;
        // A single valid point gets only the start marker and a one-second move to zoom 16.
        if(points.size() < 2){
            pos = toLatLng(points.get(0));
            // 添加 起点
            googleMap.addMarker(BaseMapControl.createMarkerOptions(pos, startIcon));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 16), 1000, null);
            // Completion is reported from a newly set loaded callback rather than called directly.
            googleMap.setOnMapLoadedCallback(()->{
                if(onMapLoadListener != null) onMapLoadListener.onMapLoadComplete();
            });
            return;
        }

        LatLng start = null;
        LatLng end = null;
        LatLng latLng;
        // The builder grows to enclose every included point, giving the box the camera is fitted
        // to.
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        start = toLatLng(points.get(0));
        end = toLatLng(points.get(points.size()-1));
        polylineOptions.getPoints().clear();
        for(int i = 0 ; i < points.size(); i++){
            latLng = toLatLng(points.get(i));
            b.include(latLng);
            // Points are appended to the shared polylineOptions after the earlier path's points
            // are cleared.
            polylineOptions.add(latLng);
        }

        // build throws when nothing was included, but at least two points reach this line.
        LatLngBounds latLngBounds = b.build();

        // 添加 起点、终点
        googleMap.addMarker(BaseMapControl.createMarkerOptions(start, startIcon));
        googleMap.addMarker(BaseMapControl.createMarkerOptions(end, endIcon));

        // 添加 多段线
        googleMap.addPolyline(polylineOptions);
        // The route is fitted with 30 dp of padding, converted to pixels for this screen, over one
        // second.
        googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds,
                        AutoSizeUtils.dp2px(Utils.getApp(), 30)),
                1000,
                null);
        googleMap.setOnMapLoadedCallback(()->{
            if(onMapLoadListener == null){
                return;
            }

            onMapLoadListener.onMapLoadComplete();
        });
    }



    //过滤所有的非法点
    public final List<LatlngPoint> filterValidPoints(List<LatlngPoint> latlngPoints){
        List<LatlngPoint> validPoints = new ArrayList<>();
        double longitude;
        double latitude;
        for(LatlngPoint latlngPoint : latlngPoints){
            longitude = latlngPoint.getLongitude();
            latitude = latlngPoint.getLatitude();
            // The range check is inclusive, so latitude 90 and longitude -180 are kept while
            // latitude 90.5 is dropped; Double.compare orders NaN above every number, so NaN
            // coordinates fail the upper-bound tests and are dropped.
            if(Double.compare(-180, longitude) <= 0 && Double.compare(longitude, 180) <= 0 &&
                    Double.compare(-90, latitude) <= 0 && Double.compare(latitude, 90) <= 0){
                validPoints.add(latlngPoint);
            }
        }

        return validPoints;
    }

    /**
     * The annotation silences lint's location-permission check for the setMyLocationEnabled call
     * below.
     */
    @SuppressLint("MissingPermission")
    public final void initMapStyle(){
        if(googleMap != null){
            googleMap.setMyLocationEnabled(false);
            // 关闭 3D 建筑物
            googleMap.setBuildingsEnabled(false);
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);     // 设置默认定位按钮是否显示
            uiSettings.setZoomControlsEnabled(false);         // 设置缩放按钮显示
        }

        // 绘制多段线
        polylineOptions = new PolylineOptions();
        polylineOptions.color(activity.getResources().getColor(ColorRes.color_66E97E)); // 设置颜色
        polylineOptions.width(10);  // 设置宽度
        polylineOptions.geodesic(true);
        polylineOptions.startCap(new RoundCap());
        polylineOptions.endCap(new RoundCap());
        polylineOptions.jointType(JointType.ROUND);

        // 设置起点、终点
        startIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(DrawableIds.sport_ic_sport_path_start));
        // endIcon is built from the same drawable as startIcon, so both markers look alike.
        endIcon = BaseMapControl.drawableToBitmap(activity.getResources().getDrawable(DrawableIds.sport_ic_sport_path_start));
    }

    /**
     * Coordinates are copied as they are, with no conversion based on coordType.
     */
    public final LatLng toLatLng(LatlngPoint point){
        double lat = point.getLatitude();
        double lng = point.getLongitude();
        return new LatLng(lat, lng);
    }

}
