/*
 * Gates the watch notification setup on this app's notification listener being enabled, then opens
 * SetAppNoticeListActivity. The allow button calls checkNotifyPermission, which either continues
 * at once or shows a ConfirmDialog whose submit opens the system listener settings with request
 * code 101. When that screen returns, onActivityResult checks again and continues only if
 * MsgNotifyService is now listed. Access is read from the secure setting on every check and never
 * cached.
 */
package com.caldatro.module_watch.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import app.core.watch.DrawableIds
import app.res4.LayoutIds
import app.core.watch.StringRes
import app.core.watch.util.device.WatchDeviceUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.service.MsgNotifyService
import com.caldatro.alnovan.view.dialog.ConfirmDialog
import com.caldatro.module_watch.databinding.ActivitySetAppNoticeBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getBleLogTag

class SetAppNoticeActivity : BaseActivity(LayoutIds.activity_set_app_notice) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetAppNoticeActivity::class.java))
        }
    }

    private val mBinding: ActivitySetAppNoticeBinding by viewBinding(ActivitySetAppNoticeBinding::bind)

    override fun init() {
        // The image is replaced only when this check passes; there is no else branch.
        if (WatchDeviceUtil.shouldUseReceiveIcon(this)) {
            mBinding.ivWatch.setImageResource(DrawableIds.ic_set_receive)
        }

        mBinding.btnAllow.setOnClickListener {
            if (checkNotifyPermission())
                SetAppNoticeListActivity.start(this)
        }
        mBinding.tvSkip.setOnClickListener {
            // Skipping does nothing on this screen
        }
    }

    /**
     * Returns true only when access is already granted. Otherwise it shows the dialog and returns
     * false right away, so the button does nothing more and any later navigation comes from
     * onActivityResult.
     */
    private fun checkNotifyPermission(): Boolean {
        if (isNotificationListenersEnabled()) {
            return true
        }
        // 开启前提示一下
        ConfirmDialog.create().setMessageRes(StringRes.notify_permission_tips).setOnSubmitListener {
            gotoNotificationAccessSetting()
        }.show(supportFragmentManager)
        return false
    }

    /**
     * Tries the standard listener-settings action first; if no activity handles it, it falls back
     * to an explicit settings component. Both launches use request code 101, which
     * onActivityResult matches on.
     */
    private fun gotoNotificationAccessSetting(): Boolean {
        try {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
                startActivityForResult(this, 101)
                return true
            }
        } catch (e: ActivityNotFoundException) {
            try {
                Intent().apply {
                    val cn = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                    )
                    component = cn
                    putExtra(":settings:show_fragment", "NotificationAccessSettings")
                    startActivityForResult(this, 101)
                    return true
                }
            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * The secure setting is a colon-separated list of flattened component names, e.g.
     * "a.pkg/a.pkg.SvcA:b.pkg/b.pkg.SvcB". A match needs both this app's package and the
     * MsgNotifyService class name, so another listener from the same package does not count. A
     * null or empty setting yields false.
     */
    private fun isNotificationListenersEnabled(): Boolean {
        val pkgName = packageName
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":")
            for (name in names) {
                // Entries that cannot be parsed give null and are skipped.
                val cn = ComponentName.unflattenFromString(name)
                if (cn != null && TextUtils.equals(pkgName, cn.packageName)) {
                    if (TextUtils.equals(MsgNotifyService::class.java.name, cn.className)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, and access is judged only by reading the setting again. If it is
        // still off, the user stays on this screen.
        if (requestCode == 101) {
            if (isNotificationListenersEnabled()) {
                LogUtils.d(this.getBleLogTag(), "--isNotificationListenersEnabled--true")
                SetAppNoticeListActivity.start(this)
            }
        }
    }
}
