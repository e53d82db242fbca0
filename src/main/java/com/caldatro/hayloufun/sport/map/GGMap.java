/*
 * Google Maps implementation of the map abstraction, driven by an Android lifecycle it observes.
 * initialize checks for Play services and requests the map asynchronously. onMapReady stores the
 * GoogleMap, builds the fused location client, request and callback, then notifies listeners.
 * startLocation runs a location settings check whose async result either requests updates or tries
 * a user resolution, and each update is repackaged as a Bundle for the listeners. onResume and
 * onPause start and stop updates; onDestroy removes updates and drops every reference so late
 * callbacks see nulls or the destroyed flag.
 */
package com.caldatro.hayloufun.sport.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl.IRunningMapControl;
import com.caldatro.hayloufun.sport.map.control.SportDetailMapControl.ISportDetailMapControl;
import com.caldatro.hayloufun.sport.map.control.SportMapControl.ISportMapControl;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.LatlngPoint;

import app.resources.StringIds;
import app.map.util.MapUtils;
import app.map.google.GoogleContentMapControl;
import app.map.google.GoogleRunningMapControl;
import app.map.google.GoogleSportDetailMapControl;
import app.map.google.GoogleSportMapControl;
import app.log.PermissionUtils2;

import java.util.List;

public class GGMap extends IMapImpl
        implements OnMapReadyCallback {
    public static final String TAG = "GGMap";
    /**
     * Set in onMapReady; startLocation does nothing until it is true.
     */
    public boolean mapReady;

    /**
     * Checked by the settings-check callback, so a result arriving after onDestroy does not
     * request updates.
     */
    public boolean destroyed = false;
    // Set once updates were requested, cleared when the settings check fails.
    public boolean locationRequested;

    /**
     * Null until onMapReady and again after onDestroy; the control getters and
     * handleLocationUpdate rely on it.
     */
    public GoogleMap googleMap;
    public MapView mapView;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    //是否支持google服务
    public boolean googleServiceSupported;

    /**
     * Only the first point decides. It gives GOOGLE when isOutOfChina reports it as outside and
     * GAODE otherwise; a null or empty list defaults to GOOGLE.
     */
    @Override
    public CoordType getCoordType(List<LatlngPoint> latlngPoints) {
        if (latlngPoints != null && !latlngPoints.isEmpty()) {
            LatlngPoint pre = latlngPoints.get(0);
            if (MapUtils.isOutOfChina(pre.getLatitude(), pre.getLongitude())) {
                return CoordType.GOOGLE;
            } else {
                return CoordType.GAODE;
            }
        }
        return CoordType.GOOGLE;
    }

    /**
     * The MapView is created here but gets no lifecycle calls until onCreate and the observer
     * callbacks; initialize must be called to register as observer and load the map.
     */
    public GGMap(Activity activity, Lifecycle lifecycle) {
        super(activity);
        mapView = new MapView(activity);


        this.lifecycle = lifecycle;

    }

    @Override
    public void initialize() {
        if (lifecycle != null) lifecycle.addObserver(this);

        // Without Play services the map is never requested, so onMapReady never runs, the location
        // client stays null and every control getter returns null.
        googleServiceSupported = PermissionUtils2.checkPlayServices(activity);

        if (googleServiceSupported) {
            LogUtil.i(TAG, "device is support google service");
            mapView.getMapAsync(this);
        } else {
            LogUtil.i(TAG, "google service is not support");
            ToastUtils.showShort(StringIds.sport_not_support_google);
        }
    }

    @Override
    public View getMapView() {
        return mapView;
    }

    public Lifecycle lifecycle;
    public long lastResumeTime = 0;

    /**
     * The host must call this with its saved state before the MapView is used. The map's state
     * sits in a nested bundle under MapViewBundleKey, which onSaveInstanceState writes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An existing nested bundle is reused so the MapView writes into the one the host will
        // save.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (mapView != null) mapView.onStart();

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Cleared so settings results arriving after this resume are acted on again.
        destroyed = false;
        if (mapView != null) mapView.onResume();

        // Location restarts if onPause stopped running updates, or else only if over 30 s have
        // passed since the last restart (so a declined settings prompt is not shown again at once);
        // the first resume always passes because lastResumeTime starts at 0. Math.abs also covers
        // the clock being set back.
        if ((lifecycleEnabled && locationRequested) || Math.abs(System.currentTimeMillis() - lastResumeTime) > 30 * 1000) {
            startLocation();
            // Stamped even when startLocation returned early, so the 30 s window counts from this
            // resume.
            lastResumeTime = System.currentTimeMillis();
        }
        if (contentMapControl != null) contentMapControl.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

        if (mapView != null) mapView.onPause();
        // locationRequested stays set, so the next onResume restarts updates at once without
        // waiting 30 s.
        if (lifecycleEnabled) {

            stopLocation();
        }
        if (contentMapControl != null) contentMapControl.onPause();
    }


    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (mapView != null) mapView.onStop();

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil.i(TAG, "onDestroy ===========");
        // Set first so a settings callback still in flight returns before touching the fields
        // nulled below.
        destroyed = true;

        if (mapView != null) {
            mapView.onDestroy();
        }
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);

        }
        // Listeners are dropped and the list nulled; a later addOnMapListener would create a new
        // one.
        clearMapListeners();
        // References are released so this object does not keep the Activity, MapView or GoogleMap
        // alive; the getters then return null.
        activity = null;
        lifecycle = null;
        mapView = null;
        googleMap = null;
        locationRequest = null;
        locationCallback = null;
        fusedLocationClient = null;
        contentMapControl = null;
        sportMapControl = null;
        runningMapControl = null;
        sportDetailMapControl = null;
        mapReady = false;

    }

    @Override
    public void onLowMemory() {
        if (mapView != null) mapView.onLowMemory();
    }

    /**
     * google map is Ready
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        LogUtil.i(TAG, "google map is Ready");
        // initLocation runs before notifyMapReady so listeners calling startLocation from
        // onMapReady find the client and request ready.
        this.googleMap = googleMap;
        mapReady = true;
        initLocation();
        notifyMapReady();
    }


    /**
     * Each control getter creates its control once, only after the map is ready, and returns the
     * cached instance after that; before onMapReady or after onDestroy it returns null.
     */
    @Override
    public ISportMapControl getSportMapControl() {
        if (googleMap != null && sportMapControl == null) {
            sportMapControl = new GoogleSportMapControl(googleMap);
        }
        return sportMapControl;
    }

    @Override
    public IContentMapControl getContentMapControl() {
        if (googleMap != null && contentMapControl == null)
            contentMapControl = new GoogleContentMapControl(googleMap, fusedLocationClient);

        return contentMapControl;
    }

    @Override
    public IRunningMapControl getRunningMapControl() {
        if (googleMap != null && runningMapControl == null)
            runningMapControl = new GoogleRunningMapControl(activity, googleMap);

        return runningMapControl;
    }

    @Override
    public ISportDetailMapControl getSportDetailMapControl() {
        if (googleMap != null && sportDetailMapControl == null)
            sportDetailMapControl = new GoogleSportDetailMapControl(activity, googleMap);
        return sportDetailMapControl;
    }

    /**
     * Asks for updates every 5 s, accepting them as often as every 2 s, at high accuracy. This
     * only builds objects; nothing is requested until checkSettingsAndRequestUpdates succeeds.
     */
    public final void initLocation() {
        LogUtil.i(TAG, "initLocation====");

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = LocationRequest.create().setInterval(5000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onLocationResult(LocationResult locationResult) {

                LogUtil.i(TAG, "onLocationResult===");

                if (locationResult == null) return;
                // Only the newest location in a batched result is forwarded.
                Location location = locationResult.getLastLocation();

                handleLocationUpdate(location);
            }

        };

    }

    /**
     * Returns with no settings check when there is no activity, location is disabled, or the
     * client or map is not ready. A call before onMapReady is dropped, and updates then wait for a
     * later onResume.
     */
    @Override
    public void startLocation() {
        LogUtil.i(TAG, "startLocation====, isMapReady: " + mapReady);
        if (activity == null
                || !locationEnabled
                || fusedLocationClient == null
                || !mapReady) {
            return;
        }
        checkSettingsAndRequestUpdates();

    }

    @Override
    public void stopLocation() {
        // Guarded by locationEnabled, so turning location off after updates began leaves them
        // running until onDestroy removes them.
        if (locationEnabled) {
            if (fusedLocationClient != null) fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Asks Play services whether device settings satisfy locationRequest. The result comes back
     * asynchronously, possibly after onPause or onDestroy, which is why destroyed is checked
     * first.
     */
    @SuppressLint("MissingPermission")
    public final void checkSettingsAndRequestUpdates() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(activity);
        client.checkLocationSettings(builder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    @Override
                    public void onComplete(Task<LocationSettingsResponse> task) {
                        LogUtil.i(TAG, "onComplete====, isDestroy: " + destroyed);
                        try {
                            if (destroyed) return;
                            // getResult throws the task's ApiException when settings are not
                            // satisfied, which leads to handleApiException.
                            LocationSettingsResponse response = task.getResult(ApiException.class);
                            if (fusedLocationClient == null && activity != null)
                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

                            if (fusedLocationClient != null) {
                                // Looper.myLooper() is the looper of the thread running this
                                // listener, by default the main thread for Task listeners, so
                                // location callbacks arrive there.
                                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                                locationRequested = true;
                            }
                        } catch (ApiException exception) {
                            handleApiException(exception);
                        } catch (Exception e) {
                            LogUtil.i(TAG, "onComplete====, catch exception: " + e.getMessage());
                        }

                    }
                });
    }

    /**
     * Clearing locationRequested removes the immediate-restart path in onResume.
     */
    public final void handleApiException(ApiException exception) {
        locationRequested = false;
        LogUtil.i(TAG, "exception==: code: " + exception.getStatusCode()
                + ", message: " +
                exception.getMessage());

        switch (exception.getStatusCode()) {

            // Only RESOLUTION_REQUIRED is acted on. With a network connection it shows the system
            // settings dialog with request code 1000, and the result goes to the activity's
            // onActivityResult; other codes are only logged.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                if (!NetworkUtils.isConnected()) return;
                try {
                    ResolvableApiException resolvableApiException =
                            (ResolvableApiException) exception;
                    resolvableApiException
                            .startResolutionForResult(activity, 1000);
                } catch (Exception ex) {
                }

                break;
        }
    }


    /**
     * Repackages the fix for listeners under latitude and longitude (double) and accuracy and
     * speed (float) keys; nothing is sent once googleMap is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void handleLocationUpdate(Location location) {
        if (googleMap != null && location != null) {
            double newLat = location.getLatitude();
            double newLon = location.getLongitude();
            String msg = "handleLocationUpdate, "
                    + "speed:" + location.getSpeed() + ", accuracy:" + location.getAccuracy();
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", newLat);
            bundle.putDouble("longitude", newLon);
            bundle.putFloat("accuracy", location.getAccuracy());
            bundle.putFloat("speed", location.getSpeed());

            notifyLocationChanged(bundle);
        }
    }


}
