/*
 * Test screen that asks the connected device for its logs and shows each reported collection stage
 * as text.
 */
package com.caldatro.alnovan.ui.test

import android.content.Context
import android.content.Intent

import com.caldatro.alnovan.base.BaseSimpleActivity
import com.caldatro.alnovan.databinding.ActivityGetWatchLogBinding

import app.log.LogWrapper
import app.resources2.LayoutIds

class GetWatchLogActivity : BaseSimpleActivity<ActivityGetWatchLogBinding>(), WatchLogListener {

    companion object {
        /**
         * Launches the screen with a plain intent carrying no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, GetWatchLogActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initLayout(): Int {
        return LayoutIds.activity_get_watch_log
    }

    override fun initData() {
        super.initData()
        setTitle("数据收集")
        mBinding.btCollect.setOnClickListener {
            startCollectLog()
        }
    }

    private fun startCollectLog(){
        // If iControl is null nothing is sent; otherwise this activity receives the stage
        // callbacks.
        iControl?.sendBleCmdToDevice(131158, this)
    }

    override fun onStateChanged(state: LogState, progress: Int) {
        LogWrapper.logDebug("GetWatchLogActivity", state.toString())
        // Only the receiving stage shows progress, for example "label, 40%"; every other stage
        // shows its label alone.
        mBinding.tvState.text = if (state == LogState.RECEIVER_ING){
            "${state.content}, ${progress}%"
        }else{
            state.content
        }
    }
}
