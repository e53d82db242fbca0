/*
 * This screen runs a watch language pack update. The firmware data given to start travels as a
 * serializable extra, is read back in initData and handed to the view model. The view model
 * reports progress and a numeric state through LiveData. The observers drive the circular
 * percentage view, show toasts and close the screen, while the action button asks the view model
 * to retry the sync.
 */
package com.caldatro.alnovan.ui.device

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import com.caldatro.alnovan.base.BaseVmActivity
import com.caldatro.alnovan.bean.WatchFirmwareBean
import com.caldatro.alnovan.databinding.ActivitySetLanguagePackageBinding
import com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel

import app.log.ToastUtils2
import app.resources2.LayoutIds
import app.resources2.StringRes

class WatchLanguagePackSettingActivity:BaseVmActivity<ActivitySetLanguagePackageBinding,UpdateLanguageViewModel>() {

    override fun initLayout(): Int = LayoutIds.activity_set_language_package

    companion object {
        @JvmStatic
        fun start(context: Context, data: WatchFirmwareBean.Data) {
            val intent = Intent(context, WatchLanguagePackSettingActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Block the back key while the language pack is being updated
        if (event.keyCode == KeyEvent.KEYCODE_BACK && mViewModel.updateStateLv.value == 4) {
            // Returning true consumes the event, so the default back handling never runs while
            // state 4 holds.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private fun initView() {
        showHeadLayout(false)
        mBinding.btnAction.setOnClickListener { mViewModel.retrySyncLanguageUpdate() }
    }

    override fun initData() {
        super.initData()
        initView()
        mBinding.setViewModel(mViewModel)
        // This cast throws if the activity was started without a data extra, so open it only
        // through start.
        val data = intent.getSerializableExtra("data") as WatchFirmwareBean.Data
        mViewModel.startSyncLanguageUpdate(data);
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.updateProgressLv.observe(this) {
            mBinding.circlePercent.percentage = it.toFloat()
        }
        // States not listed here, such as 4, leave the screen as it is.
        mViewModel.updateStateLv.observe(this) {
            when (it) {
                // State 6 fills the ring to 100 before its toast, whatever progress was last
                // shown; state 7 shows its toast and then closes, while 5 closes silently.
                6 -> {
                    mBinding.circlePercent.percentage = 100f
                    ToastUtils2.showToastRes(StringRes.online_state_update_error)
                }

                2 -> ToastUtils2.showToastRes(StringRes.updating_language_net_error)
                5 -> finish()
                7 -> {
                    ToastUtils2.showToastRes(StringRes.updating_language_no_update)
                    finish()
                }
            }
        }
    }
}
