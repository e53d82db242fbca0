/*
 * Bridges the permissions library's grant callback to HomeFragment, passing the fragment given at
 * construction into a static handler along with the grant result.
 */
package app.home.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_home.view.fragment.HomeFragment;

import java.util.List;

public final class HomeFragmentPermissionCallback implements OnPermissionCallback {

  public final HomeFragment fragment;

  public HomeFragmentPermissionCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onGranted(List<String> permissionList, boolean allGranted) {
    HomeFragment.onLocationGrantedCallback(fragment, permissionList, allGranted);
  }
}
