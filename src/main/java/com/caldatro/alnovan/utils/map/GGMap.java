/*
 * Adapts a Google MapView to the IMap contract, while IMapImpl holds the shared flags, listeners
 * and controls. initialize registers this object with the lifecycle and, when Play services are
 * available, requests the map asynchronously; onMapReady then stores the GoogleMap and sets
 * mapReady. Lifecycle callbacks are passed on to the MapView. onPause also stops location updates
 * when lifecycle handling is enabled. The control getters build each Google control on first use
 * and reuse it, and onDestroy removes updates and the observer before nulling every held
 * reference.
 */
package com.caldatro.alnovan.utils.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.alnovan.utils.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.alnovan.utils.map.control.RunningMapControl.IRunningMapControl;
import com.caldatro.alnovan.utils.map.control.SportDetailMapControl.ISportDetailMapControl;
import com.caldatro.alnovan.utils.map.control.SportMapControl.ISportMapControl;
import com.caldatro.lib_room.table.LatlngPoint;

import app.resources2.StringRes;
import app.log.LogWrapper;
import app.log.PermissionUtils2;
import app.log.ToastUtils2;
import map.location.ChinaBounds;
import map.control.GoogleContentMapControl;
import map.control.GoogleRunningMapControl;
import map.control.GoogleSportDetailMapControl;
import map.control.GoogleSportMapControl;

import java.util.List;

/**
 *  谷歌地图
 */
@Deprecated
public class GGMap extends IMapImpl implements OnMapReadyCallback {
	public static final String TAG = GGMap.class.getSimpleName();

	public MapView mapView;


	// 谷歌定位客户端

	public FusedLocationProviderClient fusedLocationClient;

	// 谷歌定位监听回调

	public LocationCallback locationCallback;


	/**
	 * Set by initialize; when false, getMapAsync is never requested, so onMapReady does not run
	 * and googleMap stays null.
	 */
	public boolean googleServiceSupported;

	public Lifecycle lifecycle;

	public GoogleMap googleMap;

	public boolean mapReady;

	public boolean destroyed;

	public GGMap() {
	}

	@Override
	public void initialize() {
		// With no lifecycle, no observer is added, so the owner callbacks below run only if they
		// are called directly.
		if (this.lifecycle != null) {
			this.lifecycle.addObserver(this);
		}
		this.googleServiceSupported = PermissionUtils2.checkPlayServices(this.activity);
		if (this.googleServiceSupported) {
			LogWrapper.logDebug(TAG, "device is support google service");
			this.mapView.getMapAsync(this);
		} else {
			LogWrapper.logDebug(TAG, "google service is not support");
			ToastUtils2.showToastRes(StringRes.sport_not_support_google);
		}
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void startLocation() {
		LogWrapper.logDebug(TAG, "startLocation====, isMapReady: " + mapReady);

	}

	@SuppressLint({"MissingPermission", "RestrictedApi"})
	@Override
	public void stopLocation() {
		// Updates are removed only when location was switched on through enableLocation and a
		// client exists; otherwise this does nothing.
		if (this.locationEnabled) {
			if (this.fusedLocationClient != null) {
				this.fusedLocationClient.removeLocationUpdates(locationCallback);
			}
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		Bundle mapViewBundle = null;
		if (bundle != null) {
			// Reads the same nested key that onSaveInstanceState writes, so the two keys must stay
			// equal for MapView state to survive recreation.
			mapViewBundle = bundle.getBundle("MapViewBundleKey");
		}
		this.mapView.onCreate(mapViewBundle);
	}

	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		if (this.mapView != null)
			this.mapView.onResume();
	}

	@Override
	public void onPause(@NonNull LifecycleOwner owner) {
		if (this.mapView != null)
			this.mapView.onPause();
		// Location stops on pause only after setEnableLifeCycle(true); stopLocation then also
		// checks locationEnabled.
		if (lifecycleEnabled) stopLocation();
		if (this.contentMapControl != null) {
			this.contentMapControl.onPause();
		}
	}

	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		if (this.mapView != null) {
			this.mapView.onStart();
		}
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		if (this.mapView != null) {
			this.mapView.onStop();
		}
	}

	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		LogWrapper.logDebug(TAG, "onDestroy ===========");
		destroyed = true;
		if (this.mapView != null) {
			this.mapView.onDestroy();
		}
		if (this.fusedLocationClient != null) {
			// Unlike stopLocation, this removes updates whatever locationEnabled holds.
			this.fusedLocationClient.removeLocationUpdates(locationCallback);
		}
		if (this.lifecycle != null) {
			// The observer must be removed before lifecycle is nulled below, or this object would
			// stay registered.
			this.lifecycle.removeObserver(this);
		}
		clearMapListeners();
		// Clearing these references keeps this object from holding the activity, view and map
		// after destroy.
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
		if (this.mapView != null) {
			this.mapView.onLowMemory();
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		LogWrapper.logDebug(TAG, "google map is Ready");
		this.googleMap = googleMap;
		mapReady = true;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// Reuses any nested bundle already under the key that onCreate reads, and creates and
		// attaches one only when none is there.
		Bundle mapViewBundle = bundle.getBundle("MapViewBundleKey");
		if (mapViewBundle == null) {
			mapViewBundle = new Bundle();
			bundle.putBundle("MapViewBundleKey", mapViewBundle);
		}
		this.mapView.onSaveInstanceState(mapViewBundle);
	}

	public LocationRequest locationRequest;

	@Override
	public View getMapView() {
		return this.mapView;
	}

	@Override
	public IRunningMapControl getRunningMapControl() {
		if (this.runningMapControl == null) {
			// Built once and reused until onDestroy clears it; it gets whatever googleMap holds at
			// the first call.
			this.runningMapControl = new GoogleRunningMapControl(this.activity, this.googleMap);
		}
		return this.runningMapControl;
	}

	@Override
	public ISportMapControl getSportMapControl() {
		if (this.sportMapControl == null) {
			this.sportMapControl = new GoogleSportMapControl(this.googleMap);
		}
		return this.sportMapControl;
	}

	@Override
	public ISportDetailMapControl getSportDetailMapControl() {
		// Unlike the other getters, this one creates its control only once onMapReady has stored
		// googleMap; otherwise it returns the current field, which is null if no control was
		// built.
		if (this.googleMap != null) {
			if (this.sportDetailMapControl == null) {
				this.sportDetailMapControl = new GoogleSportDetailMapControl(this.activity, this.googleMap);
			}
		}
		return this.sportDetailMapControl;
	}

	@Override
	public IContentMapControl getContentMapControl() {
		if (this.contentMapControl == null) {
			this.contentMapControl = new GoogleContentMapControl(this.googleMap, this.fusedLocationClient);
		}
		return this.contentMapControl;
	}

	@Override
	public CoordType getCoordType(List<LatlngPoint> latlngPointList) {
		// With no points there is nothing to locate, so Google coordinates are assumed.
		if (latlngPointList == null || latlngPointList.isEmpty()) {
			return CoordType.GOOGLE;
		} else {
			LatlngPoint first = latlngPointList.get(0);
			// Only the first point decides: a first point outside China gives GOOGLE and one
			// inside gives GAODE, whatever the later points are.
			boolean out = ChinaBounds.isOutOfChina(first.getLatitude(), first.getLongitude());
			return out ? CoordType.GOOGLE : CoordType.GAODE;
		}
	}
}
