/*
 * Gets the device location through Google Play Services and turns each fix into an address with
 * the platform Geocoder. The constructor registers with the given lifecycle, checks that Play
 * Services is present, then builds the client, the request and the callback. It checks the
 * location settings and, if they pass, starts updates. Each result is sent to an io thread, where
 * handleLocation looks up the first address and can save it and stop updates in once mode. The
 * listener is then notified on the main thread. The destroyed flag is shared by the settings
 * callback, the posted notifications and the lifecycle methods.
 */
package com.caldatro.alnovan.utils.map.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.LogWrapper;
import app.log.PermissionUtils2;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class GGLocation extends ILocationImpl{
    public final static String TAG = "GGLocation";

    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    /**
     * Set by onDestroy and cleared by onResume. It is read before updates are requested and again
     * when each posted notification runs, so work that finishes after destruction neither starts
     * updates nor reaches the listener.
     */
    public boolean destroyed = false;
    /**
     * Holds only the most recent io-thread lookup. onLocationResult and onDestroy cancel it
     * through this field.
     */
    public Subscription locationSubscription;
    public Activity activity;
    public Lifecycle lifecycle;

    public GGLocation(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        // Setup runs inside the constructor, so location updates may be requested before the
        // caller sets a listener or changes the once mode.
        initialize();
    }

    public final void initialize() {
        if (lifecycle != null) {
            // Once registered, the lifecycle calls onResume and onDestroy below, because ILocation
            // extends DefaultLifecycleObserver.
            lifecycle.addObserver(this);
        }

        // If Play Services is missing, the client, request and callback all stay null. The null
        // checks on fusedLocationClient then turn stopLocation and onDestroy's update removal into
        // no-ops.
        if (PermissionUtils2.checkPlayServices(activity)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
            initLocation();
            checkSettingsAndRequestUpdates();
        } else {
            LogWrapper.logWarning(TAG, "not support google service");
        }
    }

    @SuppressLint("MissingPermission")
    public final void checkSettingsAndRequestUpdates() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Needs locationRequest from initLocation, which initialize always calls before this
        // method.
        builder.addLocationRequest(locationRequest);

        LocationSettingsRequest locationSettingsRequest = builder.build();

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest);

        // The listener is added without an executor, so Play Services runs it on the main thread.
        // Looper.myLooper() below is therefore the main looper, and the callback's results arrive
        // there.
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                // When the settings check fails, no updates are requested and nothing is logged.
                if (task.isSuccessful()) {
                    try {
                        // 设置成功后再请求位置
                        if (fusedLocationClient != null && !destroyed) {
                            // destroyed is checked again here because the settings check is
                            // asynchronous, and onDestroy may have run before it completed.
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                        }
                    } catch (Exception e) {
                        LogWrapper.logWarning(TAG, "requestLocationUpdates error:" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Runs on an io thread through the subscription in the callback, so the blocking geocoder
     * call stays off the main thread; listeners are notified on the main thread.
     */
    public final void handleLocation(Location location) {
        if (location == null) {
            return;
        }
        // Defaults to true, so if isPresent throws, the code still tries to geocode instead of
        // giving up.
        boolean geocoderPresent = true;
        try {
            geocoderPresent = Geocoder.isPresent();
        } catch (Exception e) {
        }
        // Without a geocoder no address can ever be produced, so updates stop for good for this
        // instance, and the listener is never notified.
        if (!geocoderPresent) {
            if (fusedLocationClient != null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }
            LogWrapper.logWarning(TAG, "not support geocoder");
            return;
        }
        try {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Locale.ENGLISH makes the returned place names English whatever the device language
            // is. A maximum of 1 result means only one address is requested.
            Geocoder geocoder = new Geocoder(activity, Locale.ENGLISH);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.size() == 0) {
                return;
            }
            //只要第一个
            Address address = addresses.get(0);
            String countryName = address.getCountryName();
            String adminArea = address.getAdminArea();
            String locality = address.getLocality();
            String stitching = countryName + adminArea + locality;
            LogWrapper.logDebug(TAG, "address:" + stitching);
            // In once mode, the first usable address stops updates and is saved. Otherwise nothing
            // is saved, and every fix goes on to notify the listener.
            if (isLocationOnlyOnce()){
                if (TextUtils.isEmpty(stitching)) {
                    return;
                }

                if (fusedLocationClient != null) {
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                }
                // countryName fills both the stitching argument and the country argument. The
                // address line is passed as an empty string, so saveLocation omits the area key.
                saveLocation(latitude, longitude, countryName, countryName, adminArea, locality, "");
            }

            if (TextUtils.isEmpty(address.getAddressLine(0))) {
                address.getAddressLine(1);
            }
            // The notification is posted to the main looper so listeners run on the UI thread.
            // destroyed is read when the runnable runs, not when it is posted.
            new Handler(Looper.getMainLooper()).post(() -> { if (!destroyed) notifyLocationChanged(location); });
        } catch (IOException e) {
            LogWrapper.logWarning(TAG, "geocoder error:" + e.getMessage());
            new Handler(Looper.getMainLooper()).post(() -> { if (!destroyed) notifyLocationChanged(location); });
        }
    }

    public final void initLocation() {
        LogWrapper.logDebug(TAG, "initLocation====");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        // Asks for high-accuracy fixes about every 5000 ms and accepts them as often as every 2000
        // ms. For example, in 10 s this normally gives two results, and up to five when other apps
        // request faster updates.
        locationRequest = new LocationRequest()
                .setInterval(5000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            private void handleLocationResult(LocationResult locationResult) {
                handleLocation(locationResult.getLastLocation());
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                LogWrapper.logDebug(TAG,"onLocationResult===");
                if (locationResult == null) {
                    return;
                }
                // A newer result cancels a pending one that has not started; one already looking up
                // its address still notifies, unless the location was destroyed.
                if (locationSubscription != null && !locationSubscription.isUnsubscribed()) {
                    locationSubscription.unsubscribe();
                }
                // Emits the one result on an io-scheduler thread, so the blocking geocoder lookup
                // in handleLocation stays off the main thread.
                locationSubscription = Observable.just(locationResult)
                        .subscribeOn(Schedulers.io())
                        .subscribe(result -> {
                            handleLocationResult(result);
                        }, throwable -> {
                            LogWrapper.logWarning(TAG, "onLocation error:" + throwable.getMessage());
                        });
            }
        };
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Set first, so runnables that are already posted and lookups already running see it and
        // skip notifying.
        destroyed = true;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }

        // Stops updates before the subscription is cancelled and the references are dropped, so no
        // new results arrive once cleanup has begun.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (locationSubscription != null && !locationSubscription.isUnsubscribed()) {
            locationSubscription.unsubscribe();
        }

        // Releases the activity and lifecycle so this object no longer keeps them reachable.
        activity = null;
        lifecycle = null;
        fusedLocationClient = null;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Clears the destroyed flag when the owner resumes, so notifications posted after that are
        // delivered again.
        destroyed = false;
    }

    @Override
    public void stopLocation() {
        // Stops only the location updates. A lookup that is already running may still notify the
        // listener, because neither the subscription nor destroyed is touched.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
