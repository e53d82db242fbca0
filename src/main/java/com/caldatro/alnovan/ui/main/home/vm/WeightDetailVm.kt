/*
 * Backs the weight-detail screen. It tracks the selected family member and loads that member's
 * latest weigh-in and chart data through FatWeightRepository, along with the member list and the
 * count of unassigned weigh-ins, publishing each result in LiveData for the UI. While a bound
 * device of type 3 exists, a BLE scan passes each advertisement through BleDeviceFactory into
 * parseWeightData. That method folds the reading into the running mWeightResult, posts any change
 * and uploads a finished reading. Bluetooth on/off events start and stop the scan, and onCleared
 * stops both the scan and the observer. The chart and recent-weight requests read the current
 * member's id, so a member must be chosen first, normally through getMainMemberInfo.
 */
package com.caldatro.alnovan.ui.main.home.vm

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.bluetooth.watch.BleDeviceFactory
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository
import com.caldatro.alnovan.ui.fatweight.data.WeightChartEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightRecordEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUploadEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.alnovan.ui.fatweight.data.parseWeight2G
import com.caldatro.alnovan.ui.fatweight.data.saveWeightUnit
import com.caldatro.alnovan.ui.fatweight.data.getWeightUnitId
import com.caldatro.alnovan.ui.fatweight.utils.WlWeightParseUtils
import com.caldatro.lib_common.bt.OnBtStateChangeListener
import app.data.repo.DatabaseRepo
import app.log.LogWrapper
import app.log.ToastUtils2
import app.resources2.StringRes
import app.bluetooth.reconnect.ReconnectChecker
import app.bluetooth.BluetoothStateObserver
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeightDetailVm(application: Application) : BaseViewModel(application), OnBtStateChangeListener {

    /**
     * Selected member; null until changeWeightUser runs. getMemberRecentWeight and
     * getWeightChartData force-unwrap its memberId, so they may only run after a member is chosen.
     */
    internal var mCurrentUserInfo: WeightUserInfoEntity? = null
    internal val mWeightRepository: FatWeightRepository by lazy { FatWeightRepository() }
    val weightUserLiveData = MutableLiveData<WeightUserInfoEntity>()
    val unReadMsgLiveData = MutableLiveData<Int>()
    val isBindLiveData = MutableLiveData<Boolean>()
    val userListLiveData = MutableLiveData<MutableList<WeightUserInfoEntity>>()
    val recentWeightLv = MutableLiveData<WeightRecordEntity>()
    val weightResultLiveData = MutableLiveData<WeightResultEntity>()
    /** The repository's chart, which home's weight card reads and observes. */
    val weightChartLiveData: MutableLiveData<WeightChartEntity> = DatabaseRepo.getWeightChartLiveData()
    /**
     * Built on first use by startBluetoothReceiver or stopBluetoothReceiver; it is given this VM
     * as its OnBtStateChangeListener.
     */
    private val mBluetoothReceiver by lazy {
        BluetoothStateObserver(application, this)
    }
    /**
     * Running state of the weighing in progress. parseWeightData hands it to the parser and
     * replaces it with a fresh INIT entity whenever a weighing has ended.
     */
    private var mWeightResult: WeightResultEntity
    private var scanCallback: ScanCallback
    /**
     * Bluetooth turning on re-reads the bound devices and may restart the scan; turning off stops
     * it, but only if a device was bound.
     */
    override fun onBluetoothStateChange(isOn: Boolean) {
        LogWrapper.logDebug(TAG, "onBluetoothStateChange isOn: $isOn")
        if (isOn) {
            startScanning()
        } else {
            stopScanning()
        }
    }

    init {
        // Starts at 0 so unReadMsgCount and observers see a number before the first count request
        // returns.
        unReadMsgLiveData.value = 0
        mWeightResult = WeightResultEntity()
        getUnKnownWeightCount()
        scanCallback = object : ScanCallback() {

            // A single result is wrapped in a list so both callback paths share one handler.
            override fun onScanResult(callbackType: Int, result: ScanResult) = onBatchScanResults(mutableListOf(result))

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                super.onBatchScanResults(results)
                for (result in results) {
                    val device: BluetoothDevice = result.device
                    val scanRecord = result.scanRecord!!.bytes
                    val deviceName = result.scanRecord!!.deviceName
                    val scanRecordBean = result.scanRecord

                    // stop at the first result that is not a weight scale
                    val weightDevice =
                        BleDeviceFactory.createDeviceFromScan(
                            scanRecord,
                            device,
                            deviceName,
                            scanRecordBean
                        ) as? ReconnectChecker ?: return
                    // The trailingMac string is the payload that parseWeightData decodes; an empty
                    // value is ignored there.
                    val weightDataInfo = weightDevice.trailingMac
                    parseWeightData(weightDataInfo)
                }
            }
        }
    }

    /**
     * Refreshes both per-member views after the selected member changes.
     */
    private fun getMemberWeightData() {
        getMemberRecentWeight()
        getWeightChartData()
    }


    /**
     * 获取家庭成员最近一条体重记录
     */
    fun getMemberRecentWeight() {
        launchUI {
            // Throws on the force-unwrap if no member is selected yet, so callers must set
            // mCurrentUserInfo first.
            request { mWeightRepository.getMemberRecentWeight(mCurrentUserInfo?.memberId!!) }
                .catch {
                    LogWrapper.logDebug(TAG, "getMemberRecentWeight Exception: ${it.message}")
                }.collect {
                    LogWrapper.logDebug(TAG, "getMemberRecentWeight data: $it")
                    recentWeightLv.value = it
                }
        }
    }

    /**
     * 获取未知体重个数
     */
    fun getUnKnownWeightCount() {
        launchUI {
            request { mWeightRepository.getUnKnownWeightList(1, PAGE_SIZE) }
                .collect {
                    // The count is the number of unclaimed weigh-ins on the first page.
                    val count = it.list.size
                    // A list size is never negative, so this posts the size itself; 0 clears the
                    // badge.
                    unReadMsgLiveData.value = if (count > 0) count else 0
                    LogWrapper.logDebug(TAG, "unknownWeightCount size: $count")
                }
        }
    }

    fun getWeightChartData() {
        // Unlike the other requests, this passes false to launchUI.
        launchUI(false) {
            request { mWeightRepository.getWeightChartData(mCurrentUserInfo?.memberId!!) }
            .catch {
                    LogWrapper.logDebug(TAG, "getWeightChartData Exception: ${it.message}")
                }.collect {
                    // Writes into the repository-owned LiveData, so every observer of the shared
                    // chart sees the new member's data, not only this screen.
                    weightChartLiveData.value = it
                    LogWrapper.logDebug(TAG, "getWeightChartData $it")
                }
        }
    }

    fun isBindWeightDevice(): Boolean {
        // Null until startScanning has read the bound-device table, so this reports false before
        // the first scan attempt.
        return isBindLiveData.value != null && isBindLiveData.value!!
    }

    @SuppressLint("MissingPermission")
    private fun stopScanning() {
        // The scan is started only when a device is bound, so stopScanning uses the same check.
        if (isBindWeightDevice()) {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
            LogWrapper.logDebug(TAG, "蓝牙扫描 BluetoothLeScannerCompat.getScanner().stopScan($scanCallback)")
        }
    }

    internal fun updateWeightValue2UserInfo(weight: String, weightUnitId: Int) {
        val userInfo = mCurrentUserInfo
        // Only the main member (isMain == 1) updates the app user's profile. Other members'
        // weights are not copied there.
        if (userInfo != null && userInfo.isMain == 1) {
            val weightInGrams = parseWeight2G(weight, weightUnitId)
            val information = UserInfoManager.getInstance().getUserInfo()
            // parseWeight2G converts the value to grams, and dividing by 1000 stores it in
            // kilograms.
            information?.weight = (weightInGrams / 1000).toString()
            // Lets the watch service's control helper react to the changed profile weight.
            HyApplication.mApp.watchBleComService?.controlHelper?.onStateChanged()
        }
    }

    private fun uploadWeightData(weightUploadEntity: WeightUploadEntity) {
        launchUI {
            // The request, error handling and collection are delegated to helper callables that
            // receive this VM.
            request { WeightDetailVmUploadWeightDataRequest(weightUploadEntity, this@WeightDetailVm)() }
                .catch { WeightDetailVmUploadWeightDataErrorHandler(this@WeightDetailVm)(this, it) }
                .collect(WeightDetailVmUploadWeightDataCollector(this@WeightDetailVm))
        }
    }

    private fun parseWeightData(weightDataInfo: String) {
        // Packets are ignored until a member is selected, since the parser needs the member's
        // info.
        if (!TextUtils.isEmpty(weightDataInfo) && mCurrentUserInfo != null) {
            // With no bound scale, a toast is shown only while no weighing is in progress; a
            // weighing already under way keeps being parsed.
            if (!isBindWeightDevice() && mWeightResult.statusEnum == WeightResultEntity.ResultStatusEnum.INIT) {
                ToastUtils2.showToastRes(StringRes.my_fat_weight_no_bind_tip)
                return
            }

            // The first packet after a finished weighing only resets the state and is dropped, so
            // the next weighing starts clean.
            if (mWeightResult.statusEnum == WeightResultEntity.ResultStatusEnum.END) {
                mWeightResult = WeightResultEntity()
                return
            }

            // A snapshot taken before parsing, so the new result can be compared with the state as
            // it was.
            val latestWeightResult = mWeightResult.clone() as WeightResultEntity
            LogWrapper.logDebug(TAG, "latestWeightResult: $latestWeightResult")

            val weightResult =
                WlWeightParseUtils.parseWeightData(mCurrentUserInfo, mWeightResult, weightDataInfo)

            // A reading that jumps from INIT straight to END is discarded without being shown or
            // uploaded, and the state is reset.
            if (latestWeightResult.statusEnum == WeightResultEntity.ResultStatusEnum.INIT && weightResult.statusEnum == WeightResultEntity.ResultStatusEnum.END) {
                mWeightResult = WeightResultEntity()
                return
            }

            // Uses WeightResultEntity's equality, so a packet that changes nothing is neither
            // reposted nor uploaded.
            if (latestWeightResult != weightResult) {
                if (weightResult.unitEnum != null && getWeightUnitId() != weightResult.unitEnum.unitId ) {//单位切换
                    saveWeightUnit(weightResult.unitEnum.unitId) //保存体重单位
                    // Runs after the new unit is saved, so re-emitted views redraw in the scale's
                    // unit.
                    changeWeightUnit()
                }
                weightResultLiveData.value = weightResult
                LogWrapper.logDebug(TAG, "weightResult: $weightResult")
                // Uploads only a finished reading whose weightDataStatus is 1; other finished
                // readings are only shown.
                if (weightResult.weightDataStatus == 1 && weightResult.statusEnum == WeightResultEntity.ResultStatusEnum.END) {
                    uploadWeightData(WeightUploadEntity(weightResult))
                }
            }
        }
    }

    /**
     * Only changes to the currently selected member matter here; changes to other members are
     * ignored.
     */
    fun handleUserInfoChange(type: WeightUserStatusEnum?, memberId: String?) {
        if (type == null || memberId == null) {
            return
        }
        if (mCurrentUserInfo?.memberId == memberId) {
            if (type == WeightUserStatusEnum.DELETE) {//删除
                // Falls back to the first entry of the current member list and reloads its weight
                // data.
                this.mCurrentUserInfo = userListLiveData.value?.get(0)
                weightUserLiveData.value = this.mCurrentUserInfo
                getMemberWeightData()
            } else if (type == WeightUserStatusEnum.UPDATE) {  //更新成员信息
                getUpdateMemberInfo(memberId)
            }
        }
    }


    /**
     * 改变体重单位
     */
    fun changeWeightUnit() {
        // Reassigning the same values makes observers redraw with the newly saved unit without
        // refetching.
        recentWeightLv.value = recentWeightLv.value
        weightChartLiveData.value = weightChartLiveData.value
    }

    /**
     * 获取成员列表
     */
    fun getMemberList() {
        launchUI {
            request { mWeightRepository.getWeightMemberList(1, PAGE_SIZE) }
                .collect {
                    LogWrapper.logDebug(TAG, "WeightUserInfoEntity list : $it")
                    userListLiveData.value = it.toMutableList()
                }
        }
    }

    /**
     * Sets the member before posting and fetching, because both weight requests read
     * mCurrentUserInfo.
     */
    fun changeWeightUser(selectWeightUser: WeightUserInfoEntity) {
        // Reselecting the same member does nothing, so no duplicate requests are made.
        if (selectWeightUser.memberId == mCurrentUserInfo?.memberId) {
            return
        }
        mCurrentUserInfo = selectWeightUser
        weightUserLiveData.value = selectWeightUser
        getMemberWeightData()
    }

    /**
     * 获取主成员
     */
    fun getMainMemberInfo() {
        launchUI {
            request(true) { mWeightRepository.getMainMemberInfo() }
                .catch {
                    LogWrapper.logDebug(TAG, "WeightUserInfoEntity onError getMainMemberInfo")
                }.collect {
                   // Selects the main member only when none is chosen yet, so a member the user
                   // already picked is kept.
                   if (this@WeightDetailVm.mCurrentUserInfo==null && it != null){
                        changeWeightUser(it)
                   }
                }
        }
    }
    private fun getUpdateMemberInfo(memberId: String) {
        launchUI {
            // The repository flow runs on IO, and the results are collected in launchUI's scope.
            mWeightRepository.getWeightUserInfo(memberId).flowOn(Dispatchers.IO).onStart { }.catch {
                    LogWrapper.logDebug(TAG, "getUpdateMemberInfo onError: ${it.message}")
                }.collect {
                    LogWrapper.logDebug(TAG, "getUpdateMemberInfo : $it")
                    // The entry is patched in place, then the list is reassigned to itself so
                    // observers are notified.
                    userListLiveData.value?.forEachIndexed { index, weightUserInfoEntity ->
                        if (weightUserInfoEntity.memberId == memberId) {
                            weightUserInfoEntity.avatar = it.avatar
                            weightUserInfoEntity.showWeight = it.showWeight
                            weightUserInfoEntity.isMain = it.isMain
                            weightUserInfoEntity.unit = it.unit
                            userListLiveData.value = userListLiveData.value
                            // If the updated member is the selected one, its copy is patched too,
                            // and its weight data is reloaded so the new unit or display settings
                            // apply.
                            if (memberId == mCurrentUserInfo?.memberId) {
                                mCurrentUserInfo?.avatar = it.avatar
                                mCurrentUserInfo?.showWeight = it.showWeight
                                mCurrentUserInfo?.isMain = it.isMain
                                mCurrentUserInfo?.unit = it.unit
                                weightUserLiveData.value = mCurrentUserInfo
                                getMemberWeightData()
                            }
                            return@forEachIndexed
                        }
                    }
                }
        }
    }

    val currentWeightUser: WeightUserInfoEntity?
        get() = mCurrentUserInfo

    /** Unassigned weighings counted by getUnKnownWeightCount, 0 before the first count. */
    val unReadMsgCount: Int
        get() = unReadMsgLiveData.value ?: 0

    /**
     * The database read runs on Default; the result is posted and the scan started on Main,
     * because LiveData.value must be set there. Returns the launched Job.
     */
    fun startScanning() = viewModelScope.launch(Dispatchers.Default) {
        val boundedDeviceDao = AppDatabase.getInstance().boundedDeviceDao
        val boundDeviceList = boundedDeviceDao.getBoundDeviceByType(3)
        withContext(Dispatchers.Main){
            isBindLiveData.value = boundDeviceList.isNotEmpty()
            if (boundDeviceList.isNotEmpty()) {
                //蓝牙扫描所有匹配的
                LogWrapper.logDebug(TAG, "蓝牙扫描")
                // Starts an unfiltered scan; scanCallback itself drops results that are not
                // scales.
                BluetoothLeScannerCompat.getScanner().startScan(scanCallback)
            }
        }
    }

    /**
     * Stops the scan before unregistering, so no callback reaches a cleared VM.
     */
    override fun onCleared() {
        super.onCleared()
        stopScanning()
        stopBluetoothReceiver()
    }

    fun startBluetoothReceiver() {
        mBluetoothReceiver.register()
    }

     fun stopBluetoothReceiver() {
        mBluetoothReceiver.unregister()
    }


    fun uploadWeightDataByUser(weight: String, weightUnitId: Int) {
        launchUI {
            // Manual entry follows the same request/catch/collect pattern as uploadWeightData; the
            // collector also gets the weight and unit.
            request { WeightDetailVmUploadWeightDataByUserRequest(weight, weightUnitId, this@WeightDetailVm)() }
                .catch { WeightDetailVmUploadWeightDataByUserErrorHandler(this@WeightDetailVm)(this, it) }
                .collect(WeightDetailVmUploadWeightDataByUserCollector(this@WeightDetailVm, weight, weightUnitId))
        }
    }

    /**
     * 修改成员目标体重
     */
    fun updateMemberTargetWeight(weight: String, weightUnitId: Int) {
        launchUI {
            WeightDetailVmUpdateMemberTargetWeight(weight, weightUnitId, this@WeightDetailVm)()
        }
    }

    /**
     * Stays true after a member change until the new member's request replaces the value, since
     * changeWeightUser does not clear it.
     */
    fun hasRecentWeight(): Boolean {
        return recentWeightLv.value != null
    }

    companion object {
        private const val TAG = "WeightDetailVm"
        /**
         * Both paged requests only ask for page 1 with this size. The unknown-weight count and the
         * member list therefore reflect at most one page.
         */
        private const val PAGE_SIZE = 10
    }

}
