/*
 * Receives permission outcomes; a partial denial calls onDenied, then onGranted(list).
 */
package com.caldatro.alnovan.base;

import java.util.List;

public interface PermissionListener {

    void onGranted();

    void onGranted(List<String> grantedPermission);

    void onDenied(List<String> deniedPermission);
}
