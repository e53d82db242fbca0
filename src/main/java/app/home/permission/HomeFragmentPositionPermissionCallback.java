/*
 * Bridges the permissions library's grant callback to HomeFragment's static device-screen handler,
 * carrying both the fragment and an int position fixed at construction.
 */
package app.home.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_home.view.fragment.HomeFragment;

import java.util.List;

public final class HomeFragmentPositionPermissionCallback implements OnPermissionCallback {
  public final HomeFragment fragment;
  /**
   * Captured when the callback is created and passed back unchanged on grant.
   */
  public final int position;

  public HomeFragmentPositionPermissionCallback(HomeFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override public final void onGranted(List<String> permissionList, boolean allGranted) {
    HomeFragment.onDeviceScreenCallback(fragment, position, permissionList, allGranted);
  }
}
