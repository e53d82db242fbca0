/*
 * Relays a permission grant to the scan activity's static location-permission handler, passing on
 * the granted permission list and whether all were granted.
 */
package device.scan.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity;

import java.util.List;

public final class ScanQrCodeSecondPermissionCallback implements OnPermissionCallback {
    /**
     * The activity supplied at construction is the one whose handler runs on each grant.
     */
    public final DeviceScanQrCodeActivity activity;

    public ScanQrCodeSecondPermissionCallback(DeviceScanQrCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Denial is not overridden, so the interface's default handling applies to it.
     */
    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        DeviceScanQrCodeActivity.handleLocationPermissionResult(activity, permissions, all);
    }
}
