/*
 * Asks for the phone, call log and contact permissions, then moves on to the app notice screen. It
 * moves on either once all of them are granted or straight away when the message text is tapped.
 */
package com.caldatro.module_watch.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import app.res4.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.permission.LocationPermissionInterceptor
import com.caldatro.module_watch.databinding.ActivitySetCallMsgNoticeBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.hjq.permissions.XXPermissions

class SetPhoneMsgNoticeActivity : BaseActivity(LayoutIds.activity_set_call_msg_notice) {

    private val mBinding by viewBinding(ActivitySetCallMsgNoticeBinding::bind)

    override fun init() {
        mBinding.actionButton.setOnClickListener {
          // The callback gets the granted list and an all-granted flag. Only a full grant of all
          // five permissions moves on, so a partial grant leaves the user on this screen to tap
          // again.
          XXPermissions
            .with(this)
            .permission(
              Manifest.permission.READ_PHONE_STATE,
              Manifest.permission.ANSWER_PHONE_CALLS,
              Manifest.permission.CALL_PHONE,
              Manifest.permission.READ_CONTACTS,
              Manifest.permission.READ_CALL_LOG,
            ).interceptor(LocationPermissionInterceptor())
            .request { _, allGranted ->
              if (allGranted) {
                SetAppNoticeActivity.start(this)
              }
            }
        }
        mBinding.msgTextView.setOnClickListener {
            SetAppNoticeActivity.start(this)
        }
    }

  companion object {

    fun launch(context: Context) {
      context.startActivity(Intent(context, SetPhoneMsgNoticeActivity::class.java))
    }
  }
}
