/*
 * Lets the user write today's step total into the Google Fit history. A tap on the bind button
 * checks the activity-recognition permission (body sensors before Android Q). It then either asks
 * for it through the registered launcher or shows a dialog that leads to the system settings.
 * fitSignIn then checks the Google account's fitness write scopes; when they are missing, the
 * consent request comes back through onActivityResult under REQUEST_CODE and calls fitSignIn
 * again. Once the scopes are approved, performSynData sends one raw step data point from local
 * midnight to now as a history update and reports the outcome by toast.
 */
package com.brivenor.module_mine.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.example.module_mine.databinding.MineActivitySyncToGoogleFitBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.brivenor.module_mine.ui.fragment.GoogleFitFragment
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.alnovan.view.dialog.PermissionRequestDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.lib_base.ui.BaseActivity
import app.res.Layout
import app.res.ViewIds
import app.res.StringResources
import app.log.DateUtils
import app.log.LogWrapper
import app.log.ToastUtils2
import app.resources2.StringRes
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class SyncToGoogleFitActivity : BaseActivity(Layout.mine_activity_sync_to_google_fit) {
    private val mBinding: MineActivitySyncToGoogleFitBinding by viewBinding(
        MineActivitySyncToGoogleFitBinding::bind
    )
    /**
     * Registered as a property so it exists before the activity starts; a denied request shows
     * the dialog that points to the system settings.
     */
    private val sportPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) fitSignIn() else showNoPermissionDialog()
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the Google Fit consent request re-enters fitSignIn; a
        // cancelled request does nothing, so the user has to tap again.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) fitSignIn()
    }

    private fun fitSignIn() {
        if (oAuthPermissionsApproved()) {
            // Only exceptions thrown while the request is being built are caught here; the
            // asynchronous update result is handled by its own listeners in performSynData.
            try {
                performSynData()
            } catch (e: Exception) {
                ToastUtils2.showToastRes(StringRes.online_state_update_error)
            }
        } else { //no permission
            // The outcome of this consent flow for the scopes in fitnessOptions arrives in
            // onActivityResult, matched by REQUEST_CODE.
            GoogleSignIn.requestPermissions(
                this,
                REQUEST_CODE,
                getGoogleAccount(),
                fitnessOptions
            )
        }
    }

    /**
     * Write access to step deltas and their aggregate; the same options are used to check, request
     * and look up the account, so all three refer to the same scopes.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * The account object used both by the permission check and by the history client in
     * performSynData.
     */
    private fun getGoogleAccount(): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(this, fitnessOptions)

    private fun oAuthPermissionsApproved() =
        GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)


    /**
     * Reads the stored total for today's key, the current date as yyyy-MM-dd, and falls back to 0
     * when there is no entry, so a zero-step point is still written.
     */
    private fun performSynData() {
        // 设置同步步数（单位：步）
        val stepCountValue = CommonUtil.getStepDataByKey(
            DateUtils.formatDate(
                Date(), "yyyy-MM-dd"
            )
        )?.totalSteps ?: 0
        // endCalendar is cleared and then given only year, month and day, so its time is local
        // midnight; at 15:30, for example, startTime is 00:00 of the same day.
        val endCalendar = Calendar.getInstance()
        endCalendar.clear()
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = System.currentTimeMillis()
        endCalendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        val startTime = endCalendar.timeInMillis

        // The source is identified by this app's package and STEP_STREAM_NAME, so every sync
        // writes to the same raw step stream.
        val dataSource = DataSource.Builder()
            .setAppPackageName(this)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName(STEP_STREAM_NAME)
            .setType(DataSource.TYPE_RAW)
            .build()
        // Create a data set
        LogWrapper.logDebug(TAG, "syn step = $stepCountValue")
        // The point and the request each read the current time separately, with the request
        // reading it later, so the point's interval always ends within the request's interval.
        val dataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_STEPS, stepCountValue)
            .setTimeInterval(startTime, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()
        val dataSet = DataSet.builder(dataSource).add(dataPoint).build()
        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(startTime, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()


        // Success and failure are delivered asynchronously, and each path shows its own toast.
        Fitness.getHistoryClient(this, getGoogleAccount())
            .updateData(request)
            .addOnSuccessListener {
                // 回调提示
                ToastUtils2.showToastRes(StringRes.online_state_update_success)
                LogWrapper.logDebug(TAG, "updateData was successful!")
            }
            .addOnFailureListener { e ->
                ToastUtils2.showToastRes(StringRes.online_state_update_error)
                LogWrapper.logThrowable(TAG, "There was a problem subscribing", e)
            }
    }

    /**
     * The old fragment under FRAGMENT_TAG is removed synchronously before the replace, so two
     * instances never share the tag; both commits allow state loss, so they do not throw after the
     * state is saved.
     */
    private fun setFragment() {
        val fragmentOld = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragmentOld != null) supportFragmentManager.beginTransaction().remove(fragmentOld)
            .commitNowAllowingStateLoss()
        //替换指定的Fragment
        val fragmentNew = GoogleFitFragment(ViewIds.fragment_content)
        //Activity启动Fragment
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragment_content, fragmentNew, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * 提示没权限
     */
    private fun showNoPermissionDialog() {
        val titleRes = StringResources.common_get_body_permission
        val messageRes = StringResources.common_get_body_permission_tips
        // Submit opens this app's system details page, where the permission can be granted by
        // hand; cancel does nothing further.
        PermissionRequestDialog.Builder().setTitleRes(titleRes).setMessageRes(
            messageRes
        ).setListener(object : PermissionRequestDialog.OnPermissionClickListener {
            override fun onSubmit() {
                val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            }

            override fun onCancel() {

            }
        }).build().show(supportFragmentManager)
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(StringResources.mine_sync_googlefit), ITitleBarLayout.POSITION.LEFT)


        mBinding.tvBind.setOnClickListener {
            //判断SDK版本，如果>=29，获取这个权限:ACTIVITY_RECOGNITION，否则只要获取到了健康相关的数据BODY_SENSORS，就能获取Google Fit的数据
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Manifest.permission.ACTIVITY_RECOGNITION
            } else {
                Manifest.permission.BODY_SENSORS
            }
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fitSignIn()
            } else {
                val shouldShowRequestPermissionRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permission
                    )
                // When the system reports that a rationale should be shown, the settings dialog is
                // used instead of asking again; otherwise the system prompt is launched and its
                // result goes to sportPermission.
                if (shouldShowRequestPermissionRationale) {
                    showNoPermissionDialog()
                } else {
                    sportPermission.launch(permission)
                }
            }
        }
    }

    companion object {
        /**
         * Ties the Google consent request in fitSignIn to its result in onActivityResult.
         */
        const val REQUEST_CODE = 10
        const val STEP_STREAM_NAME = "step_stream_name"
        const val FRAGMENT_TAG = "googleFit"
        /**
         * Uses GoogleFitFragment's simple name, so log lines from this activity appear under the
         * fragment's tag.
         */
        private val TAG = GoogleFitFragment::class.java.simpleName
    }
}
