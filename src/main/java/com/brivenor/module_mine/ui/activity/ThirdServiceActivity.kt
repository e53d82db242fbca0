/*
 * Builds the third-party service screen, whose entries depend on the bound watch model and on test
 * mode. init sets the title, shows the WeChat item only for the "LS05s" model, and shows the
 * Google Fit item only in test mode. When neither entry is shown, it reveals the empty-state
 * layout, using isNoData, which repeats both checks.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.module_mine.databinding.MineActivityThirdServiceBinding
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.lib_base.ui.BaseActivity
import app.res.Layout
import app.res.StringResources
import app.view.util.showView
import app.device.util.AppConfig

/**
 * @ClassName     ThirdServiceActivity
 * @Description   第三方服务
 */
class ThirdServiceActivity : BaseActivity(Layout.mine_activity_third_service) {

    private val mBinding by viewBinding(MineActivityThirdServiceBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(getString(StringResources.mine_third_service), ITitleBarLayout.POSITION.LEFT)
        // Calling equals on the literal means a null or different model leaves the item hidden.
        if ("LS05s".equals(CommonUtil.getBoundWatchModel())){
            mBinding.itemviewWechat.showView()
        }

        // The listener is attached even when the item stays hidden.
        mBinding.itemviewWechat.setOnClickListener {
            startActivity(Intent(this,SyncToWechatActivity::class.java))
        }
        if (AppConfig.isTestMode) {
            mBinding.itemviewGoogle.showView()
            mBinding.itemviewGoogle.setOnClickListener {
                startActivity(Intent(this,SyncToGoogleFitActivity::class.java))
            }
        }

        if (isNoData()){
            mBinding.llNoData.showView()
        }
    }

    /**
     * Returns true only when both checks fail, for example another model outside test mode.
     */
    fun isNoData():Boolean{
        return !"LS05s".equals(CommonUtil.getBoundWatchModel()) && !AppConfig.isTestMode
    }
}
