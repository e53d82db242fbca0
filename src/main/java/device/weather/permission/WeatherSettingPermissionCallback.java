/*
 * Relays a permission grant to the weather settings fragment's static entry method, along with the
 * granted permission names and whether every requested permission was granted.
 */
package device.weather.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment;

import java.util.List;

public final class WeatherSettingPermissionCallback implements OnPermissionCallback {
    /**
     * The fragment supplied at construction is the one passed to the entry method on each grant.
     */
    public final DeviceWeatherSettingFragment fragment;

    public WeatherSettingPermissionCallback(DeviceWeatherSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Denial is not overridden and falls to the interface's default.
     */
    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        DeviceWeatherSettingFragment.onPermissionGrantedEntry(fragment, permissions, all);
    }
}
