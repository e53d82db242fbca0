/*
 * Writes the step total stored locally for today into the Google Fit history as one step-count
 * delta, once the needed permissions are held. onActivityCreated starts the chain:
 * checkActivityPermissionAndSync gates on activity recognition, requestFitPermissionsAndSync gates
 * on Google Fit write access, and only with both does syncStepsToGoogleFit build and send the
 * update. A missing permission ends the chain with a request through the activity under request
 * code 10. The progress dialog is shared state: it is shown before the asynchronous update and
 * closed by whichever callback runs.
 */
package com.brivenor.module_mine.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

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
import com.google.android.material.snackbar.Snackbar
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.alnovan.view.dialog.ProgressBarDialog

import app.res.ViewIds
import app.resources2.StringRes
import app.log.DateUtils
import app.log.LogWrapper
import app.log.ToastUtils2

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Writes today's step count to Google Fit, asking for the activity recognition
 * and Google Fit permissions first when they are missing.
 */
class GoogleFitFragment(
    /**
     * The ID of a parent ViewGroup in the layout where the Snackbar is to be displayed.
     */
    @IdRes private val containerId: Int = ViewIds.fragment_content
) : Fragment() {

    /**
     * Write access to step count data.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * Read once when the fragment is constructed; below Android 10 the activity recognition
     * permission is not checked at all.
     */
    private val isAndroidQOrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Assigned in onActivityCreated before any sync starts; the sync and both update callbacks
     * read it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var progressBarDialog: ProgressBarDialog

    companion object {

        /**
         * Log tag shared by the companion handlers, which reach instance state only through the
         * fragment passed to them.
         */
        private val TAG = GoogleFitFragment::class.java.simpleName

        /**
         * Runs when the history update completes; shows a success toast, logs it and closes the
         * dialog opened in syncStepsToGoogleFit. The Void result carries nothing and is ignored.
         */
        private fun onUpdateSuccess(
            self: GoogleFitFragment,
            it: Void?
        ) {
            ToastUtils2.show(StringRes.online_state_update_success)
            LogWrapper.logDebug(TAG, "updateData was successful!")
            self.progressBarDialog.dismissAllowingStateLoss()
        }

        /**
         * Failure path of the same update: an error toast, the exception logged with its stack,
         * and the dialog closed so it does not stay on screen.
         */
        private fun onUpdateError(
            self: GoogleFitFragment, it: Exception
        ) {
            ToastUtils2.show(StringRes.online_state_update_error)
            LogWrapper.logThrowable(TAG, "There was a problem subscribing", it)
            self.progressBarDialog.dismissAllowingStateLoss()
        }

        /**
         * Action of the rationale Snackbar; the tapped view is unused and the permission is
         * requested again with the same request code 10 used elsewhere in this class.
         */
        private fun onPermissionRationaleClick(
            self: GoogleFitFragment, view: View
        ) {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(
                self.requireActivity(),
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                10
            )
        }

    }

    /**
     * Entry point of the sync chain; on Android 9 and below the permission check always passes, so
     * it goes straight to the Google Fit check.
     */
    fun checkActivityPermissionAndSync() {
        if (hasActivityRecognitionPermission()) {
            requestFitPermissionsAndSync()
        } else {
            // Ends here without syncing; the answer arrives through the activity's permission
            // result for request code 10.
            requestActivityRecognitionPermission()
        }
    }

    /**
     * Second gate: needs write access to the step types in fitnessOptions for the account tied to
     * those options.
     */
    fun requestFitPermissionsAndSync() {
        if (hasFitPermissions()) {
            try {
                syncStepsToGoogleFit()
            } catch (e: Exception) {
                ToastUtils2.show(StringRes.online_state_update_error)
            }
        } else {
            // request fit Permissions
            GoogleSignIn.requestPermissions(
                requireActivity(),
                10,
                getGoogleSignInAccount(),
                fitnessOptions
            )
        }
    }

    /**
     * Looked up again on each call, so the permission check, the permission request and the
     * history client each fetch the account for fitnessOptions.
     */
    fun getGoogleSignInAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions)
    }

    fun hasFitPermissions() =
        GoogleSignIn.hasPermissions(
            getGoogleSignInAccount(),
            fitnessOptions
        )

    /**
     * Builds one data point holding today's stored step total over the span from local midnight to
     * now, wraps it in a data set and update request, shows the progress dialog and sends the
     * update.
     */
    fun syncStepsToGoogleFit() {
        // The key is today's date as yyyy-MM-dd; when no record exists the count falls back to 0,
        // and that 0 is still written.
        val steps = CommonUtil.getStepDataByKey(
            DateUtils.formatDate(Date(), "yyyy-MM-dd")
        )?.totalSteps ?: 0
        val cal = Calendar.getInstance()
        // Clearing zeroes every field, so once year, month and day are copied below the time is
        // local midnight; at 14:30 the interval runs from 00:00 to 14:30 of the same day.
        cal.clear()

        // 将当前时间的Calendar对象复制出来
        val previousCal = Calendar.getInstance()
        previousCal.timeInMillis = System.currentTimeMillis()

        // 调整Calendar对象的日期，使其为当天的开始时间（凌晨0点0分0秒）
        cal.set(Calendar.YEAR, previousCal.get(Calendar.YEAR))
        cal.set(Calendar.MONTH, previousCal.get(Calendar.MONTH))
        cal.set(Calendar.DAY_OF_MONTH, previousCal.get(Calendar.DAY_OF_MONTH))

        // 创建一个新的Calendar对象，用于表示第二天的开始时间
        val nextDayCal = Calendar.getInstance()
        nextDayCal.timeInMillis = cal.timeInMillis
        nextDayCal.add(Calendar.DAY_OF_MONTH, 1)

        /**
         * 创建一个数据源对象 DataSource.Builder
         * 使用应用程序包名设置数据源的应用程序信息。
         * 使用 DataType.TYPE_STEP_COUNT_DELTA 设置数据源的数据类型。
         * 使用 "step_stream_name" 设置数据源的流名称。
         * 使用 DataSource.TYPE_RAW 设置数据源的类型。
         * 使用 build() 方法创建数据源对象。
         */
        val dataSource = DataSource.Builder()
            .setAppPackageName(requireContext())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("step_stream_name")
            .setType(DataSource.TYPE_RAW)
            .build()
        LogWrapper.logDebug(TAG, "syn step = $steps")
        // The whole stored total goes into this single point, covering midnight up to the moment
        // it is built.
        val dataPoint: DataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_STEPS, steps)
            .setTimeInterval(
                cal.timeInMillis,
                System.currentTimeMillis(),
                TimeUnit.MILLISECONDS
            ).build()
        val dataSet: DataSet = DataSet.builder(dataSource)
            .add(dataPoint).build()
        // The request's interval starts at the same midnight as the point, and its end time is
        // read again here, a moment after the point's.
        val request: DataUpdateRequest = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(
                cal.timeInMillis,
                System.currentTimeMillis(),
                TimeUnit.MILLISECONDS
            )
            .build()
        // Shown before the asynchronous call; each callback dismisses it, so the dialog closes on
        // both outcomes.
        progressBarDialog.show(requireActivity().supportFragmentManager)
        Fitness.getHistoryClient(requireContext(), getGoogleSignInAccount())
            .updateData(request)
            .addOnSuccessListener { onUpdateSuccess(this, it) }
            .addOnFailureListener { onUpdateError(this, it) }
    }


    // 检查活动识别权限

    /**
     * Check for permission to track step count.
     */
    fun hasActivityRecognitionPermission(): Boolean {
        // 如果 Android 版本小于 Q （即 Android 10）
        return !isAndroidQOrLater ||
                // 检查是否已经具有权限
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the [android.Manifest.permission.ACTIVITY_RECOGNITION] permission.
     * If the permission has been denied previously, a Snackbar will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    fun requestActivityRecognitionPermission() {
        // 检查是否应该显示机会给用户解释为什么我们需要这个权限。
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        ) {
            // The rationale is shown when the user declined before; the Snackbar stays until its
            // action is tapped, and the !! throws if containerId is not a view in the activity's
            // layout.
            LogWrapper.logInfo(TAG, "Displaying permission rationale to provide additional context.")
            // 用户拒绝了权限，或者设备政策限制了该权限。
            // 显示带有“确定”操作的简单快告。
            Snackbar.make(
                requireActivity().findViewById<View>(containerId)!!,
                StringRes.permission_rationale,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(StringRes.ok) {
                    // Tapping OK requests the permission again through the companion handler.
                    onPermissionRationaleClick(this, it)
                }
                .show()
        } else {
            // 从未请求过权限。或者，用户说“永远不要要求”。

            LogWrapper.logInfo(TAG, "Requesting permission")
            // 请求权限。可能会自动回答该问题，如果设备策略将权限设置为某种状态，或者用户之前拒绝了该权限并选择了“永远不要要求”。
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                10
            )
        }
    }

    /**
     * The dialog is created before the chain starts because syncStepsToGoogleFit shows it; the
     * chain runs each time the fragment's activity is created, including after recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressBarDialog = ProgressBarDialog().apply {
            setMessage("synchronizing")
        }
        checkActivityPermissionAndSync()
    }


}
