/*
 * Bridges the permissions library's grant callback to DeviceItemAdapter, holding the adapter that
 * each grant result is delivered to.
 */
package app.device.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_home.adapter.DeviceItemAdapter;

import java.util.List;

public final class DeviceAdapterPermissionCallback implements OnPermissionCallback {

  public final DeviceItemAdapter adapter;

  public DeviceAdapterPermissionCallback(DeviceItemAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public final void onGranted(List<String> permissionList, boolean allGranted) {
    // Passes the stored adapter explicitly because the handler is static.
    DeviceItemAdapter.onAdapterStateChanged(adapter, permissionList, allGranted);
  }
}
