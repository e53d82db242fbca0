/*
 * Debug screen whose buttons send sport-session and device commands through GarbeLixViewModel.
 * init registers the activity as the click listener on eight buttons, and onClick picks one
 * view-model call from the clicked view's id. The five sport buttons share one request shape and
 * differ only in the state they set. The bind button builds a device user profile from the
 * logged-in user.
 */
package com.caldatro.alnovan.ui

import android.view.View
import androidx.activity.viewModels
import app.modules.main.LayoutIds
import app.resources2.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.alnovan.base.GarbeLixViewModel
import com.caldatro.alnovan.databinding.ActivityTestCmdBinding
import com.caldatro.alnovan.manager.UserInfoManager
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.UserInfo

/**
 * Registered as an ARouter route so it can be opened by path.
 */
@Route(path = "/xxxxx/testCmdActivity")
class TestCmdActivity : BaseActivity(LayoutIds.activity_test_cmd), View.OnClickListener {
    private val binder by viewBinding(ActivityTestCmdBinding::bind)
    private val mViewModel: GarbeLixViewModel by viewModels()

    private fun initListener() {
        binder.apply {
            startSportCmdButton.setOnClickListener(this@TestCmdActivity)
            pauseSportCmdButton.setOnClickListener(this@TestCmdActivity)
            continueSportCmdButton.setOnClickListener(this@TestCmdActivity)
            updateSportCmdButton.setOnClickListener(this@TestCmdActivity)
            finishSportCmdButton.setOnClickListener(this@TestCmdActivity)
            queryAlarmCountButton.setOnClickListener(this@TestCmdActivity)
            getWatchSportStateButton.setOnClickListener(this@TestCmdActivity)
            bindDeviceButton.setOnClickListener(this@TestCmdActivity)
        }
    }

    override fun init() {
        initListener()
    }

    override fun onClick(v: View) {
        val id = v.id
        // A fresh request is built on each click with state START and value 1; the branches below
        // only overwrite the state, so every sport command carries that same 1.
        val request = UpdateSportRequest(SportState.START, 1)
        if (id == ViewIds.tv_sport_start_cmd) {
            mViewModel.updateSportState(request)
        } else if (id == ViewIds.tv_sport_pause_cmd) {
            request.sportState = SportState.PAUSE
            mViewModel.updateSportState(request)
        } else if (id == ViewIds.tv_sport_continue_cmd) {
            request.sportState = SportState.CONTINUE
            mViewModel.updateSportState(request)
        } else if (id == ViewIds.tv_sport_update_cmd) {
            request.sportState = SportState.UPDATE
            mViewModel.updateSportState(request)
        } else if (id == ViewIds.tv_sport_finish_cmd) {
            request.sportState = SportState.STOP
            mViewModel.updateSportState(request)
        } else if (id == ViewIds.tv_query_alarm_count) {
            mViewModel.queryAlarmMaxCount()
        } else if (id == ViewIds.tv_get_watch_sport_state) {
            mViewModel.queryWatchSportState()
        } else if (id == ViewIds.tv_bind_device) {
            val info = UserInfoManager.getInstance().getUserInfo()
            // If no user is logged in, the click does nothing.
            if (info != null) {
                // Only the id, sex, age, height and weight are copied; every other field keeps
                // whatever UserInfo(userId) sets.
                val info1 = UserInfo(info.userId)
                info1.sex = info.sex
                info1.age = info.age
                info1.height = info.stature.toInt()
                // Converting through Float and then Int drops the fraction, so a weight of 65.8 is
                // sent as 65.
                info1.weight = info.weight.toFloat().toInt()
                mViewModel.bindDevice(info1)
            }
        }
    }
}
