/*
 * Builds the location provider for an activity and its lifecycle; each call returns a new
 * GGLocation.
 */
package map.location;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.caldatro.alnovan.utils.map.location.GGLocation;
import com.caldatro.alnovan.utils.map.location.ILocation;

public class LocationFactory {

    public static ILocation createLocation(Activity activity, Lifecycle lifecycle, boolean openBackground) {
        return new GGLocation(activity, lifecycle);
    }
}
