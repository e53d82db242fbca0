/*
 * Hosts a single fragment that is named by class path in the launch intent, under an optional
 * title and background colour. startFragmentWithArgs packs the path, title and an "args" bundle
 * into the intent, and init reads them back. It builds the fragment by reflection, gives it that
 * bundle and places it in the content container. initObserver combines Bluetooth state with watch
 * connection state and passes the result to BleStateCollector, which reads REGISTER_BLE_STATE from
 * the same bundle.
 */
package com.caldatro.module_device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class HostActivity : BleStateActivity(LayoutIds.device_host) {

    /**
     * Resolved on first access, once the layout exists; the !! throws if the layout lacks this
     * view.
     */
    private val mBleErrorView: View by lazy { findViewById<View>(ViewIds.include_ble_error)!! }

    override fun getBleErrorView(): View = mBleErrorView

    private fun initObserver() {
        lifecycleScope.launchWhenCreated {

            // Usable only when bluetooth is on and the watch connection is verified
            combine(bleStateObserver, WatchDataHelper.connectStateObserver) { bleOpened, state ->
                return@combine bleOpened && state >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
            }
                .catch { }
                .collect(BleStateCollector(this@HostActivity))
        }
    }

    override fun init() {
        super.init()
        initObserver()

        intent.let {
            val fragmentPath = it.getStringExtra(FRAGMENT_NAME)
            val title = it.getStringExtra(TITLE)
            LogUtils.d(TAG, "$fragmentPath init()")
            // Without a fragment path, init throws, so every launch must supply one.
            if (fragmentPath == null) {
                throw RuntimeException("layoutId is 0 ")
            } else {
                (findViewById<TextView>(ViewIds.tvTitle)!!).also { tv ->
                    if (!title.isNullOrBlank()) {
                        tv.text = title
                    }
                }

                val rootLayout = findViewById<View>(ViewIds.rootView)!!
                // Throws unless the class exists, is a Fragment and has a public no-argument
                // constructor.
                val fragment = Class.forName(fragmentPath).newInstance() as Fragment

                // The same bundle serves as the fragment's arguments and as the source of
                // BG_COLOR_ID. getInt returns 0 when the key is absent, so the background is left
                // unchanged.
                fragment.arguments = it.getBundleExtra(ARGS)?.apply {
                    getInt(BG_COLOR_ID).let { colorId ->
                        if (colorId != 0) rootLayout.setBackgroundColor(getColor(colorId))
                    }
                }

                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.content, fragment)
                    .commit()
                // Goes through the back dispatcher so that registered back callbacks get the first
                // chance to handle it.
                findViewById<View>(ViewIds.ivFinish)!!.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    companion object {

        const val TAG = "HostActivity"

        private const val FRAGMENT_NAME = "fragment_path"

        private const val ARGS = "args"

        /**
         * Passing false as the bundle makes BleStateCollector skip all view changes for this
         * screen.
         */
        fun bleStateArgs(registerBleState: Boolean) =
            Bundle().also { it.putBoolean(REGISTER_BLE_STATE, registerBleState) }

        /**
         * @param bgColorId 背景颜色ID
         */
        fun bgColorArgs(@ColorRes bgColorId: Int) =
            Bundle().also { it.putInt(BG_COLOR_ID, bgColorId) }

        @JvmStatic
        @JvmOverloads
        fun startFragmentWithArgs(
            context: Context,
            fragmentLayoutId: String?,
            title: String = "",
            bundle: Bundle? = null
        ) {
            // A blank title is left out of the intent, so the layout's own title text stays.
            context.startActivity(
                Intent(context, HostActivity::class.java).putExtra(FRAGMENT_NAME, fragmentLayoutId)
                    .putExtra(ARGS, bundle).apply {
                        if (!title.isNullOrBlank()) {
                            putExtra(TITLE, title)
                        }
                    }
            )
        }

        private const val TITLE = "title"

        const val REGISTER_BLE_STATE = "register_ble_state"

        const val BG_COLOR_ID = "bg_color_id"

        const val WATCH_CONFIG = "watch_config"
    }
}
