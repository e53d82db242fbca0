package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.lib_common.bean.WatchDataHelper
import app.log.DeviceInfoHelper
import com.caldatro.module_device.R
import app.device.service.DeviceServiceProvider
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialCustom
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.entity.SeriesDials
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.Job
import me.drakeet.multitype.Items

class DialViewModel(application: Application) : BaseViewModel(application) {

    val itemsLiveData = MutableLiveData<Items>()
    val dialDetailsLiveData = MutableLiveData<List<DialDetail>>()
    val errorLiveData = MutableLiveData<Exception>()

    var page = 1

    var hasMore = true
        private set

    private val plateTypes = mutableListOf(
        Pair("MODERN_MINIMALIST", application.getString(R.string.device_plate1)),
        Pair("DIGITAL_INSTRUMENT", application.getString(R.string.device_plate2)),
        Pair("CLASSICAL", application.getString(R.string.device_plate3)),
        Pair("ARTISTIC_ORIGINALITY", application.getString(R.string.device_plate4)),
        Pair("SPORT_HEALTH", application.getString(R.string.device_plate5))
    )

    fun loadDialCenterData() = launchWithLoadingHandling {
        try {
            showLoading()
            val items = Items()
            val firmwareVersion: String = DeviceInfoHelper.getFirmwareVersion()

            val allDialResponse = deviceApi.getPlateList(
                ListDialReq(
                    projectNo = firmwareVersion
                )
            )
            val allDialList = allDialResponse.data
            // With no dials at all, no series are requested and itemsLiveData keeps its old value.
            if (allDialList.isNullOrEmpty()) {
                errorLiveData.value = EmptyDataException()
            } else {
                items.add(AllDials(allDialList))
                if (WatchDataHelper.getWatchData().watchConfig.isSupportOppoDiyDial) {
                    items.add(DialCustom())
                }
                // All dials are posted before the series requests start.
                LiveEventBus.get("allDial").post(allDialList)

                // Series requests run one after another in plateTypes order. If any one throws,
                // nothing is posted to itemsLiveData and the error goes to errorLiveData.
                for (pair in plateTypes) {
                    val seriesDialResponse =
                        deviceApi.getPlateList(
                            ListDialReq(
                                projectNo = firmwareVersion,
                                plateType = pair.first
                            )
                        )
                    val seriesDialList = seriesDialResponse.data
                    // Empty series are left out, so the remaining ones keep plateTypes order.
                    if (!seriesDialList.isNullOrEmpty()) {
                        items.add(SeriesDials(pair.first, pair.second, seriesDialList))
                    }
                }

                itemsLiveData.value = items
            }
        } catch (e: Exception) {
            errorLiveData.value = e
        } finally {
            stopLoading()
        }
    }

    /**
     * The page default is read from this.page when the call is made.
     */
    fun loadDialList(plateType: String, size: Int = 18, page: Int = this.page) =
        launchWithLoadingHandling {
            try {
                val firmwareVersion: String = DeviceInfoHelper.getFirmwareVersion()
                val seriesDialResponse =
                    deviceApi.getPlateList(
                        ListDialReq(
                            projectNo = firmwareVersion,
                            plateType = plateType,
                            pageSize = size,
                            pageNo = page
                        )
                    )
                val seriesDialList = seriesDialResponse.data
                // The page is stored only after a successful response, so a failed request leaves
                // the previous page number in place.
                this@DialViewModel.page = page
                // hasMore is true only when a full page comes back: with size 18, 18 results means
                // more, 12 means the end. A last page of exactly 18 leads to one more request that
                // returns nothing.
                hasMore = (seriesDialList?.size ?: 0) == size
                // Page 1 replaces the list, and may set it to null when data is null. Later pages
                // are appended to whatever the list holds now.
                if (page == 1) {
                    dialDetailsLiveData.value = seriesDialList
                } else {
                    val newList = mutableListOf<DialDetail>()
                    newList.addAll(dialDetailsLiveData.value ?: emptyList())
                    newList.addAll(seriesDialList ?: emptyList())
                    dialDetailsLiveData.value = newList
                }
            } catch (e: Exception) {
                // Failures leave the current list unchanged
            }
        }

    private val deviceApi: DeviceService by lazy {
        DeviceServiceProvider.deviceService
    }

    companion object {}
}
