/*
 * A debug screen whose buttons trigger app behaviour by hand: uploading watch data, pushing
 * made-up battery levels and connection states into the shared observers on WatchDataHelper,
 * re-dating a step record, resetting targets, opening other screens and driving the woman-health
 * feature. One button stores an empty country domain and exits the app, so the next launch reads
 * the empty value. The SMS section asks for SMS permissions and, whatever the answer, queries the
 * SMS content provider to see whether any message exists. The three view models are created lazily
 * by viewModels and are scoped to this activity.
 */
package com.caldatro.module_home.view.test

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.viewModels
import app.common.MmkvStore
import app.log.DateUtils
import com.hjq.permissions.XXPermissions as PermissionRequester
import app.res3.LayoutRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.AppDatabase
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.module_home.databinding.ActivityHomeTestBinding
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.caldatro.module_home.viewmodel.TestViewModel
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import java.util.Date

class TestHomeDateActivity : BaseActivity(LayoutRes.activity_home_test) {

    /**
     * The bind delegate attaches to the view that BaseActivity already inflated from the layout
     * resource passed to its constructor, so that resource and this binding class must match.
     */
    private val mBinding by viewBinding(ActivityHomeTestBinding::bind)

    private val mViewModel by viewModels<HomeViewModel>()
    private val mTestViewModel by viewModels<TestViewModel>()
    private val mWomanModel by viewModels<WomanHealthViewModel>()

    override fun init() {
        mBinding.apply {
            tvDomain.text = "目前的域名：${MmkvStore.getString("country_domain")}"
            btnClearDomain.setOnClickListener {
                // The key is kept but set to an empty string, and the app is closed right away so
                // no running code keeps the old domain.
                MmkvStore.put("country_domain","")
                AppUtils.exitApp()
            }
            btnTest.setOnClickListener {
            }
            btnUploadHealthData.setOnClickListener {
                mViewModel.uploadWatchData2Service()
            }
            // Calls the same upload as btnUploadHealthData.
            btnUpload.setOnClickListener {
                mViewModel.uploadWatchData2Service()
            }
            btnWatchBattery0.setOnClickListener {
                // Assigns the level straight to the shared observer, so any screen watching it
                // reacts as if the watch had reported 0, 50 or 100.
                WatchDataHelper.batteryValueObserver.value = 0
            }
            btnWatchBattery50.setOnClickListener {
                WatchDataHelper.batteryValueObserver.value = 50
            }
            btnWatchBattery100.setOnClickListener {
                WatchDataHelper.batteryValueObserver.value = 100
            }

            btnWatchConnecting.setOnClickListener {
                // The three buttons cover the connecting, failed and verified-connected states of
                // the watch link.
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTING)
            }
            btnWatchReConnect.setOnClickListener {
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECT_FAILED)
            }
            btnConnected.setOnClickListener {
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC)

            }
            btnPersonalWeight.setOnClickListener {
                // ARouter resolves this path string against its registered routes, so the path
                // must match the target's route exactly.
                ARouter.getInstance().build("/login/PersonalInfoPhotoActivity")
                    .navigation()
            }
            insetStepDate.setOnClickListener {

                // Looks up today's record by its "yyyy-MM-dd" key; when none exists the value is
                // null and nothing below is inserted.
                val stepDataTable = CommonUtil.getStepDataByKey(DateUtils.formatDate(Date(), "yyyy-MM-dd"))

                // java.util.Date adds 1900 to the year argument and counts months from 0, so both
                // are offset here to give the intended calendar date.
                val date = Date(2022 - 1900, 4 - 1, 13)

                // Today's record is given a fixed past date before insertion, which produces step
                // data for that day without a watch.
                stepDataTable?.recordDate = date
                stepDataTable?.also {
                    AppDatabase.getInstance().stepDataDao.insert(it)
                }
            }
            changeTargetDate.setOnClickListener {
                // Sets all three targets to zero.
                UserInfoManager.getInstance().updateTargets(0, 0, 0)

            }

            btnSmsReq.setOnClickListener {

                reqSms()
            }

            btnWomanSetting.setOnClickListener {
                ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
            }
            btnWomanClear.setOnClickListener {
                WomanDbManger.instance.clearAll()
            }
            btnWomanSync.setOnClickListener {
                PredictionManger.getInstance().setWomenHealthConfig2Device()
            }
            // Both labels call the same toggle, so each flips the current state instead of forcing
            // it open or closed.
            tvOpenWoman.setOnClickListener {
                mWomanModel.toggleWomanMode()
            }
            tvCloseWoman.setOnClickListener {
                mWomanModel.toggleWomanMode()

            }

        }
    }

    /**
     * Runs the SMS check after each permission answer, whether granted or denied.
     */
    private fun hasSms(){
        val result = getValidateCode()

        // tag and message are built but not written anywhere
        this.getLogTag()
        "hasSms: $result"
    }

    /**
     * Returns true only when the provider returns at least one row; a null cursor, an empty result
     * or any exception gives false.
     */
    private fun getValidateCode(): Boolean {

        try {
            val cr = contentResolver
            val projection =
                arrayOf("_id", "address", "person", "body", "date", "type")
            val uri = Uri.parse("content://sms/")
            // Sorting by "date desc" makes the first row the newest message.
            val cur =
                cr.query(uri, projection, null, null, "date desc") ?: return false

            if ((cur.count > 0)) {
                cur.moveToFirst()
                // Index 1 is "address" because of the projection's order.
                val address = cur.getString(1)
                "contact: $address"
                cur.close()
                return true
            }
            cur.close()
        } catch (e: Exception) {
        }

        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This runs before the request code is checked, so it runs for every permission result
        // this activity receives.
        hasSms()
        if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.getLogTag()
            }
        }
    }

    //短信部分   ----------------------------------
    val REQUEST_CODE_SERVICE_SMS = 222
    var isMiui = false
    fun checkSms(){
    }

    /**
     * True only when context, intent and package manager are all present and at least one activity
     * matches with MATCH_DEFAULT_ONLY.
     */
    fun isIntentAvailable(intent: Intent?, context: Context?): Boolean {
        return context != null && intent != null && context.packageManager != null && context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
    }

    /**
     * The two SMS permissions are requested together through XXPermissions; because both callbacks
     * call hasSms, the query runs either way, and if it fails, the catch in getValidateCode
     * returns false.
     */
    fun reqSms(){
        PermissionRequester.with(this)
            .permission(
                arrayOf(
                    "android.permission.READ_SMS",
                    "android.permission.RECEIVE_SMS"
                )
            ).request(object :OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    hasSms()
                }



                override fun onDenied(permissions: MutableList<String>?, all: Boolean) {
                    hasSms()
                }

            })
    }
    //短信部分   ----------------------------------
}
