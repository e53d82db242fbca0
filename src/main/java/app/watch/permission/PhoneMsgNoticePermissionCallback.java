/*
 * Forwards onGranted, with its permission list and all-granted flag, to the static
 * SetPhoneMsgNoticeActivity.onPermissionResult for the activity given at construction.
 */
package app.watch.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.caldatro.module_watch.activity.SetPhoneMsgNoticeActivity;

import java.util.List;

/**
 * 申请权限用户同意或者拒绝的回调
 */

public final class PhoneMsgNoticePermissionCallback implements OnPermissionCallback {

    public final SetPhoneMsgNoticeActivity activity;

    public PhoneMsgNoticePermissionCallback(SetPhoneMsgNoticeActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        SetPhoneMsgNoticeActivity.onPermissionResult(this.activity, permissions, allGranted);

    }
}
