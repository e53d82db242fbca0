/*
 * Forwards onGranted to the static SetWeatherActivity.onPermissionResult with the activity stored
 * at construction, the granted permissions and the all-granted flag.
 */
package app.watch.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_watch.activity.SetWeatherActivity;

import java.util.List;

/**
 * 权限申请回调
 *
 */
public final class WeatherPermissionCallback implements OnPermissionCallback {

    public final SetWeatherActivity activity;

    public WeatherPermissionCallback(SetWeatherActivity activity) {
        this.activity = activity;
    }

    /**
     * 成功回调
     */
    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        SetWeatherActivity.onPermissionResult(this.activity, permissions, allGranted);
    }
}
