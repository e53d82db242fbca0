package com.caldatro.alnovan.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.bluetooth.BtServiceHelper
import app.resources2.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.UserInfo
import com.caldatro.alnovan.base.GarbeLixViewModel
import com.caldatro.alnovan.databinding.AtcitivyTestEventBinding
import com.caldatro.alnovan.manager.UserInfoManager

/**
 * The developer BLE test screen, opened from the test menu and by six taps on the About logo: its
 * buttons send test commands to the bound watch through [GarbeLixViewModel].
 */
class TestBleEventActivity : BaseActivity(LayoutIds.atcitivy_test_event) {

    private val binder by viewBinding(AtcitivyTestEventBinding::bind)
    private val mViewModel: GarbeLixViewModel by viewModels()

    companion object {
        @JvmStatic
        fun startBy(context: Context) {
            context.startActivity(Intent(context, TestBleEventActivity::class.java))
        }
    }

    override fun init() {
        binder.bleFix.setOnClickListener { BtServiceHelper.repair(applicationContext) }
        binder.btBind.setOnClickListener { bindDevice() }
        binder.btSportStart.setOnClickListener { sendSportState(SportState.START) }
        binder.btSportPause.setOnClickListener { sendSportState(SportState.PAUSE) }
        binder.btSportContinue.setOnClickListener { sendSportState(SportState.CONTINUE) }
        binder.btSportStop.setOnClickListener { sendSportState(SportState.STOP) }
    }

    private fun sendSportState(state: SportState) {
        val request = UpdateSportRequest(SportState.START, 1)
        request.sportState = state
        mViewModel.updateSportState(request)
    }

    /** Binds the watch with the cached user's profile; with no cached user nothing is sent. */
    private fun bindDevice() {
        val info = UserInfoManager.getInstance().getUserInfo() ?: return
        val userInfo = UserInfo(info.userId)
        userInfo.sex = info.sex
        userInfo.age = info.age
        userInfo.height = info.stature.toInt()
        userInfo.weight = info.weight.toFloat().toInt()
        mViewModel.bindDevice(userInfo)
    }
}
