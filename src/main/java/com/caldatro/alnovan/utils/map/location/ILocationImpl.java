/*
 * Shared base for location sources. It keeps the once-mode flag and the single change listener,
 * and turns a resolved address into a stored JSON record. Subclasses call notifyLocationChanged
 * for each fix and saveLocation when they have an address. Saving also updates the app country and
 * posts an AlarmRecord event.
 */
package com.caldatro.alnovan.utils.map.location;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.caldatro.alnovan.app.HyApplication;

import app.prefs.watch.WatchPrefs;
import app.log.LogWrapper;
import app.model.AlarmRecord;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ILocationImpl implements ILocation {

    /**
     * Defaults to true, so subclasses stop after the first usable address unless
     * setLocationOnlyOnce(false) is called.
     */
    public boolean locationOnlyOnce = true;
    /**
     * Only one listener is held. A new call to setOnLocationChangeListener replaces the old one,
     * and null turns notifications off.
     */
    public OnLocationChangedListener locationChangeListener;

    public boolean isLocationOnlyOnce(){
        return locationOnlyOnce;
    }

    public void notifyLocationChanged(Location location){
        if (locationChangeListener == null) return;
        locationChangeListener.onLocationChange(location);
    }

    /**
     * Parts that are null or empty are left out of the JSON. For example, lat 1.5, lng 2.5,
     * country "X", and empty province, city and area store {"lat":1.5,"lng":2.5,"country":"X"}.
     */
    public void saveLocation(double lat, double lng, String stitching, @Nullable String countryName, @Nullable String adminArea, @Nullable String locality, @Nullable String addressLine) {
        try {
            JSONObject locationJson = new JSONObject();
            locationJson.put("lat", lat);
            locationJson.put("lng", lng);
            if (!TextUtils.isEmpty(countryName)) {
                locationJson.put("country", countryName);
            }
            if (!TextUtils.isEmpty(adminArea)) {
                locationJson.put("province", adminArea);
            }
            if (!TextUtils.isEmpty(locality)) {
                locationJson.put("city", locality);
            }
            if (!TextUtils.isEmpty(addressLine)) {
                locationJson.put("area", addressLine);
            }
            LogWrapper.logDebug("ILocationImpl", "locationJson: " + locationJson);
            // The whole record is stored as one string and replaces any earlier one.
            WatchPrefs.setLocationDetail(locationJson.toString());
            String country = HyApplication.mApp.getCountry();
            // The app country changes only when stitching is non-empty and countryName differs
            // from the stored value. Repeating the same country leaves it alone.
            if (!TextUtils.isEmpty(stitching) && !countryName.equals(country)) {
                HyApplication.mApp.setCountry(countryName);
            }
            // A new empty AlarmRecord is posted to the default EventBus after every successful
            // save.
            EventBus.getDefault().post(new AlarmRecord());
        } catch (JSONException e) {
        }
    }

    @Override
    public void setLocationOnlyOnce(boolean locationOnlyOnce){
        this.locationOnlyOnce = locationOnlyOnce;
    }

    @Override
    public void setOnLocationChangeListener(OnLocationChangedListener listener){
        this.locationChangeListener = listener;
    }
}
