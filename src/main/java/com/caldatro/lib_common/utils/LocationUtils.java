/*
 * Wraps Android reverse geocoding and location updates behind static methods. Each geocoding
 * helper builds a Geocoder on the Utils.getApp() context with the default locale and asks for one
 * result, then derives a country, city, address line or display name from it. register stores the
 * caller's listener and the system LocationManager in static fields. It then attaches one shared
 * LocationForwarder to every enabled provider. The forwarder reads the static listener on each
 * callback, so only one listener is active at a time. unregister removes the forwarder and clears
 * the static fields.
 */
package com.caldatro.lib_common.utils;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.blankj.utilcode.util.Utils;

import app.core.device.util.RegionCodes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationUtils {

    /**
     * Single target of all forwarded callbacks; each successful register overwrites it, replacing
     * the previous caller's listener.
     */
    public static OnLocationChangeListener listener;
    public static LocationManager locationManager;
    /**
     * Created once and reused while non-null, so repeated register calls add the same
     * LocationListener instance to the providers.
     */
    public static LocationForwarder forwarder;

    public static OnLocationChangeListener getListener() {
        return listener;
    }

    /**
     * 根据经度纬度反向解析成地址
     */
    public static Address reverseGeocode(final double latitude, final double longitude) {
        List<Address> addresses;
        Geocoder geoCoder = new Geocoder(Utils.getApp(), Locale.getDefault());
        try {
            // Requests at most one match; an IOException from the lookup is swallowed and the
            // method returns null.
            addresses = geoCoder.getFromLocation(latitude, longitude, 1);
            // An empty result list falls through to the null return.
            if (addresses.size() > 0) return addresses.get(0);
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Builds a display name from the geocoded address. Chinese-language locales get locality then
     * sub-locality, joined with no separator. Other locales get up to five parts, ordered from
     * finest to coarsest, each followed by a space. Returns "--" when the country code is in
     * RegionCodes, and null when nothing was appended or the lookup throws IOException.
     */
    public static String getLocationName(final double latitude, final double longitude) {
        List<Address> addresses;
        Geocoder geoCoder = new Geocoder(Utils.getApp(), Locale.getDefault());
        try {
            List<String> list = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            addresses = geoCoder.getFromLocation(latitude, longitude, 1);
            String language = Locale.getDefault().getLanguage();
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);

                String countryCode = address.getCountryCode();

                // Checked before any text is appended, so a listed country hides the whole name
                // even when locality parts exist.
                if (!TextUtils.isEmpty(countryCode) && RegionCodes.INSTANCE.getCodes().contains(countryCode)) {
                    //目前屏蔽地区直接显示'--'
                    return "--";
                }
                // Matches any default language code containing "zh"; the language is read once,
                // before the loop.
                if (language.toLowerCase().contains("zh")) {
                    if (!TextUtils.isEmpty(address.getLocality())) {
                        list.add(address.getLocality());
                    }
                    if (!TextUtils.isEmpty(address.getSubLocality())) {
                        list.add(address.getSubLocality());
                    }
                    for (String code : list) {
                        sb.append(code);
                    }
                } else {
                    if (!TextUtils.isEmpty(address.getSubLocality())) {
                        list.add(address.getSubLocality());
                    }
                    if (!TextUtils.isEmpty(address.getLocality())) {
                        list.add(address.getLocality());
                    }
                    if (!TextUtils.isEmpty(address.getSubAdminArea())) {
                        list.add(address.getSubAdminArea());
                    }
                    if (!TextUtils.isEmpty(address.getAdminArea())) {
                        list.add(address.getAdminArea());
                    }
                    if (!TextUtils.isEmpty(address.getCountryName())) {
                        list.add(address.getCountryName());
                    }

                    // More than three parts are cut to the first two, while exactly three are all
                    // kept. For example, sub-locality, locality, admin area and country (4 parts)
                    // become "SubLocality Locality " with a trailing space.
                    if (list.size() > 3) {
                        list = list.subList(0, 2);
                    }

                    for (String code : list) {
                        sb.append(code).append(" ");
                    }
                }
            }
            // Output for non-Chinese locales keeps its trailing space; an empty builder maps to
            // null rather than "".
            String s = sb.toString();
            if (s.isEmpty()) {
                return null;
            } else {
                return s;
            }
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * 根据经度纬度反向解析成国家名
     */
    public static String getCountryName(final double latitude, final double longitude) {
        Address address = reverseGeocode(latitude, longitude);
        // A failed or empty lookup gives the literal "unknown", while a found address without a
        // country name yields null.
        return address == null ? "unknown" : address.getCountryName();
    }

    /**
     * 根据经度纬度反向解析成城市名
     */
    public static String getCityName(final double latitude, final double longitude) {
        Address address = reverseGeocode(latitude, longitude);
        return address == null ? "unknown" : address.getLocality();
    }

    /**
     * 获取locate权限
     */
    public static String[] getLocationPermissions() {
        // Coarse and fine location are always included. From API 29 (Q) background location is
        // added, so the array has length 2 or 3.
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
        permissions[1] = Manifest.permission.ACCESS_FINE_LOCATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[3];
            permissions[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
            permissions[1] = Manifest.permission.ACCESS_FINE_LOCATION;
            permissions[2] = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        }

        return permissions;
    }

    /**
     * 根据经度纬度反向解析成地址行
     */
    public static String getAddress(double latitude, double longitude) {
        Address address = reverseGeocode(latitude, longitude);
        return address == null ? "unknown" : address.getAddressLine(0);
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public static boolean register(long milliseconds, long meter, OnLocationChangeListener onLocationChangeListener) {
        // A null listener is refused before any static state is touched.
        if (onLocationChangeListener == null) return false;
        locationManager = (LocationManager) Utils.getApp()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Returns false without storing the listener when GPS and network are both off, although
        // locationManager has already been assigned.
        if (!isGpsEnabled && !isNetworkEnabled) {
            return false;
        } else {
            listener = onLocationChangeListener;
            if (forwarder == null) {
                forwarder = new LocationForwarder();
            }
            // getProviders(true) lists only enabled providers, possibly more than GPS and network.
            // Each one gets the same forwarder with the given minimum interval in milliseconds and
            // distance in meters.
            List<String> providers = locationManager.getProviders(true);

            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, milliseconds, meter, forwarder);
            }
            return true;
        }
    }

    /**
     * Every step checks for null, so calling this without a prior register, or twice in a row,
     * just does nothing.
     */
    @RequiresPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    public static void unregister() {
        if (locationManager != null) {
            if (forwarder != null) {
                locationManager.removeUpdates(forwarder);
                forwarder = null;
            }
            locationManager = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Stateless bridge from LocationManager to the static listener. Because it looks the listener
     * up on every callback, replacing or clearing that field takes effect on the next event.
     */
    public static class LocationForwarder implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (LocationUtils.getListener() != null) {
                LocationUtils.getListener().onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (LocationUtils.getListener() != null) {
                LocationUtils.getListener().onStatusChanged(provider, status, extras);
            }
        }

        /**
         * Provider enable and disable events are not forwarded to the listener.
         */
        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    public interface OnLocationChangeListener {

        /**
         * Not called by LocationForwarder, which relays only location and status changes.
         */
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

}
