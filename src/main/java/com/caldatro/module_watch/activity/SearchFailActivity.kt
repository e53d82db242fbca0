/*
 * Shows a no-device-found screen for the Device passed in the "device" extra. The rescan button
 * reopens SearchingActivity with that same Device and closes this screen, and the back button just
 * closes it.
 */
package com.caldatro.module_watch.activity

import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_watch.R
import com.caldatro.module_watch.bean.Device
import com.caldatro.module_watch.databinding.ActivitySearchFailBinding
import com.brarivia.lib_base.ui.BaseActivity

class SearchFailActivity : BaseActivity(R.layout.activity_search_fail) {

    private val mBinding: ActivitySearchFailBinding by viewBinding(
        ActivitySearchFailBinding::bind
    )

    private var device: Device? = null

    private fun initView() {
        // The extra set by start() must be present, because the rescan handler forces device
        // non-null.
        device = intent.getSerializableExtra("device") as Device
        mBinding.titleBar.ivBack.setOnClickListener { finish() }
        mBinding.btnRescan.setOnClickListener {
            SearchingActivity.start(this, device!!)
            finish()
        }
    }

    /**
     * Override of BaseActivity's init hook; all setup is delegated to initView.
     */
    override fun init() {
        initView()
    }

    companion object {

        fun start(context: Context, device: Device) {
            val intent = Intent(context, SearchFailActivity::class.java)
            intent.putExtra("device", device)
            context.startActivity(intent)
        }
    }
}
