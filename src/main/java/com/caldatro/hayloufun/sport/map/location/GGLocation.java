/*
 * Lifecycle-bound location source that holds a fused location client, its callback, an activity
 * and an Rx subscription. onResume clears isDestroyed. onDestroy sets the flag first, detaches
 * from the lifecycle, stops updates and unsubscribes, then drops its references.
 */
package com.caldatro.hayloufun.sport.map.location;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import rx.Subscription;

public class GGLocation extends ILocationImpl {
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;
    public Activity activity;
    public Lifecycle lifecycle;
    public Subscription subscription;
    public boolean isDestroyed;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        isDestroyed = true;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        if (locationClient != null) {
            // Uses the stored callback, so it must be the same object that was registered for
            // updates.
            locationClient.removeLocationUpdates(locationCallback);
        }
        // The isUnsubscribed check avoids unsubscribing twice.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        activity = null;
        lifecycle = null;
        locationClient = null;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        isDestroyed = false;
    }
}
