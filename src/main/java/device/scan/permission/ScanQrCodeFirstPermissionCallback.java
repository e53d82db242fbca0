/*
 * Relays a permission grant to the scan activity's static camera-permission handler, along with
 * the granted permission names and the all-granted flag.
 */
package device.scan.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity;

import java.util.List;

public final class ScanQrCodeFirstPermissionCallback implements OnPermissionCallback {
    /**
     * The activity given at construction receives every grant this callback sees.
     */
    public final DeviceScanQrCodeActivity activity;

    public ScanQrCodeFirstPermissionCallback(DeviceScanQrCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the grant case is implemented here; denial uses the interface's default behaviour.
     */
    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        DeviceScanQrCodeActivity.handleCameraPermissionResult(activity, permissions, all);
    }
}
