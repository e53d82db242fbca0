package start;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cloud.SportData;

/**
 * The start's phone's geocoder: it names a position as the place that the cloud's catalogue gives
 * weather for there (its city, and its area as the admin area; the address line is the city), as a
 * phone's geocoder names where it is; a position with no such place has no address.
 */
@Implements(Geocoder.class)
public class ShadowPlaceGeocoder {
    /** The cloud's places, which the start gives once its cloud runs. */
    static SportData places;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        JsonObject place = places == null ? null : places.place(latitude, longitude);
        if (place == null || maxResults < 1) return found;
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(place.get("city").getAsString());
        address.setAdminArea(place.get("area").getAsString());
        address.setAddressLine(0, address.getLocality());
        found.add(address);
        return found;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }
}
