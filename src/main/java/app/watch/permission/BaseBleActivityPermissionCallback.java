/*
 * Passes the permission list and all-granted flag from onGranted to the static
 * BaseBleActivity.onPermissionResult, together with the activity held since construction.
 */
package app.watch.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_watch.activity.BaseBleActivity;

import java.util.List;

/**
 * 申请权限用户同意的回调
 *
 */
public final class BaseBleActivityPermissionCallback implements OnPermissionCallback {

    public final BaseBleActivity activity;

    public BaseBleActivityPermissionCallback(BaseBleActivity activity) {
        this.activity = activity;
    }

    /**
     * 成功回调
     */
    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        BaseBleActivity.onPermissionResult(this.activity, permissions, allGranted);
    }
}
