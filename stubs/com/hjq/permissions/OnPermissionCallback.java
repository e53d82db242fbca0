// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not on Maven Central): the result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the permissions were granted; allGranted says whether all were. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were refused; doNotAskAgain is true when one was refused for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
