package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.storage.cache.FileCache
import app.device.util3.createWatchFaceInfo
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.alnovan.bean.BigDataType
import com.brarivia.protocol.alnovan.common.BigDataError
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch

class DialDetailViewModel(application: Application) : BaseViewModel(application) {

    internal var dialDetail: DialDetail? = null
    internal val plateByteList = mutableListOf<Byte>()
    private val externalCacheDir = getApplication<Application>().externalCacheDir
    /**
     * Throws when external storage is unavailable, since externalCacheDir is then null.
     */
    internal val resourceCache = FileCache(externalCacheDir!!)

    override fun onCleared() {
        super.onCleared()
        // The cache is released with the ViewModel, so it is not used after onCleared.
        resourceCache.release()
    }

    val progress = MutableLiveData<Int>()

    fun loadDialFile(plateSign: String, dialDetail: DialDetail) {
        this.dialDetail = dialDetail
        val plateFile = dialDetail.plateFile ?: ""
        val sign = plateSign.lowercase(Locale.getDefault())
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing first stops bytes from an earlier load being mixed with this plate.
            plateByteList.clear()
            plateByteList.addAll(
                resourceCache.readPlate(sign, plateFile).toMutableList()
            )
            // True only when the cache returned at least one byte; postValue is used because this
            // runs on the IO dispatcher.
            dialFileReady.postValue(plateByteList.isNotEmpty())
        }
    }

    val dialFileReady = MutableLiveData<Boolean>()
    val syncFailed = MutableLiveData<Boolean>()
    val syncing = MutableLiveData<Boolean>()

    @OptIn(FlowPreview::class)
    fun synDialFile(): Job = launchWithLoadingHandling {
        // With no plate bytes loaded the job does nothing, so call loadDialFile and wait for
        // dialFileReady to be true first.
        if (plateByteList.isNotEmpty()) {
            // Starts at 20 so a value is present before the device reports its MTU; the flow
            // replaces it with the reported size, which is later passed as realMtu.
            val mtu = AtomicReference<Int?>(20)
            val watchFaceInfo = AtomicReference<WatchFaceInfo?>()
            // The MTU request must finish before the plate config request starts, since
            // flatMapConcat runs them in order.
            val configFlow = bleRequest { getControlHelper()?.getMtuSize() }
                .flatMapConcat { mtuSize ->
                    mtu.set(mtuSize)
                    bleRequest { getControlHelper()?.getPlateConfigInfo() }
                }
            val sendFlow = DialDetailViewModelSynDialFileInvokeSuspendInlinedFilterClosure1x1(configFlow, this@DialDetailViewModel)
                .catch { th ->
                    // A plate-send timeout continues with the current watch face info
                    if (th is ResultFailureException && th.errorCode == BigDataError.PLATE_SEND_TIME_OUT.errorCode) {
                        // Emitting the current watch face lets the send step run with that info
                        // instead of aborting the chain.
                        emit(createWatchFaceInfo())
                    } else {
                        // Any other failure ends this branch without emitting, so no plate send
                        // follows.
                        syncFailed.value = false
                    }
                }
                .flatMapConcat { info ->
                    watchFaceInfo.set(info)

                    bleRequest {
                        val request = SendPlateRequest(
                            dataType = BigDataType.PLATE,
                            fileByteArray = plateByteList.toByteArray(),
                            plateId = dialDetail?.plateId,
                            mtuSize = mtu.get()!!
                        )
                        getControlHelper()?.queryPlateState(request)
                    }
                }
            DialDetailViewModelSynDialFileInvokeSuspendInlinedFilterClosure1x2(sendFlow, this@DialDetailViewModel)
                .flatMapConcat(DialDetailViewModelSynDialFileClosure1x7(this@DialDetailViewModel, watchFaceInfo, mtu))
                .catch(DialDetailViewModelSynDialFileClosure1x8(this@DialDetailViewModel))
                .collect(SyncResultCollector(this@DialDetailViewModel))
        }
    }


}
