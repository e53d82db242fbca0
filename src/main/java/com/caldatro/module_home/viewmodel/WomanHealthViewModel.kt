/*
 * Backs the women's-health screens. Callers pass times in milliseconds; each request method
 * converts them to seconds, puts them in a request map for the repository and runs the call
 * through the base class's loading launchers. Results land in StateLiveData fields and in plain
 * maps and sets that other code reads. Symptom records from getSymptoms feed both
 * symptomSaveLiveData, which findSymptomSave searches, and remarkTimes, while getSymptomsConfig
 * fills symptomChildren. Calendar data is rebuilt either through a debounced per-date refresh or
 * through a flow for all months, and device sync pushes the config and then uploads every locally
 * stored menstrual record.
 */
package com.caldatro.module_home.viewmodel

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onCompletion

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import app.device.util.LocalDateConverter
import app.view.util.WatchInfoSaver
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.debounce
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.repository.WomanRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.appScope
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

class WomanHealthViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { WomanRepository() }
    val symptomConfigLiveData = StateLiveData<List<WomanSymptomBean>>()
    /**
     * Filled by getSymptomsConfig from every child of every config entry; a later child with the
     * same symptomCode replaces an earlier one, and entries are never removed here.
     */
    val symptomChildren = hashMapOf<String, WomanSymptomBean.Children>()

    /**
     * 症状详情
     */
    val symptomSaveLiveData = StateLiveData<List<WomanSymptomSaveBean>>()

    /**
     * Compares each loaded record's remarkTime, in seconds, with the given day converted to
     * seconds. It returns a new bean with the same three fields, or null when nothing is loaded or
     * no record matches.
     */
    fun findSymptomSave(localDate: LocalDate): WomanSymptomSaveBean? {
        symptomSaveLiveData.value?.data?.forEach {
            // Seconds are needed because submitSymptoms sends remarkTime divided by 1000, so a
            // millisecond value would never match.
            val serverTime = LocalDateConverter.toDate(localDate).time / 1000
            if (it.remarkTime == serverTime) {
                return WomanSymptomSaveBean(
                    remarkTime = it.remarkTime,
                    symptoms = it.symptoms,
                    menstrualVolume = it.menstrualVolume
                )
            }
        }
        return null
    }

    /**
     * 同步经期数据 服务器
     * @param startTime 毫秒级时间戳
     * @param endTime 毫秒级时间戳
     */
    fun getMenstrual4Service(startTime: Long, endTime: Long) {
        // Integer division drops the sub-second part, so 1,700,000,000,999 ms is sent as
        // 1,700,000,000.
        val map = HashMap<String, Any>()
        map["startTime"] = startTime / 1000
        map["endTime"] = endTime / 1000
        launchWithLoading(block = {
            repository.getMenstrual(map)
        }, success = {
            // 同步服务器 经期数据
            it.data?.let { data ->
                LogUtil.i(
                    className,
                    "同步数据 getMenstrual 获取服务器经期 $data"
                )
                // Launched on appScope with the IO dispatcher rather than on viewModelScope, and
                // only when the response carries data.
                appScope.launch(Dispatchers.IO, block = WomanHealthViewModelGetMenstrual4ServiceClosure2x1x1(data))
            }
        })
    }

    var dateBeans = HashMap<@JvmSuppressWildcards String, WomanHealthDateBean>()

    // 全部月份的日历数据，updateAllCalendar 生成后整体替换
    var allCalendarData: HashMap<String, WomanHealthDateBean>? = null

    // 有标注的备注时间，秒级时间戳
    var remarkTimes = HashSet<@JvmSuppressWildcards Long>()

    /**
     * Built by the debounce helper with a 400 ms wait on viewModelScope; updateOneMonthCalendar
     * passes each selected date into it.
     */
    private val onOneCalendarRefresh = debounce<LocalDate>(
        waitMs = 400,
        coroutineScope = this.viewModelScope,
    ) { localDate ->
        WomanHealthViewModelOnOneCalendarRefreshClosure(localDate)
    }

    fun updateOneMonthCalendar(selectedDate: LocalDate) {
        onOneCalendarRefresh(selectedDate)
        LogUtil.log("更新日历 updateOneMonthCalendar  添加更新")
    }

    /**
     * Uploads the whole list under the single "data" key. The success handler is empty, so nothing
     * is stored from the response.
     */
    fun getMenstrualAll(womanMenstrualBean: List<WomanMenstrualBean>) {
        val map = HashMap<String, Any>()
        map["data"] = womanMenstrualBean
        LogUtil.i(
            className,
            "getMenstrualAll $womanMenstrualBean"
        )
        launchWithLoading(block = {
            repository.getMenstrualAll(map)
        }, success = {
        })
    }

    fun updateAllCalendar() {
        // flowOn(Dispatchers.IO) moves only the upstream flow builder to IO. The catch, onStart
        // and onCompletion handlers and MapCollector run on the main dispatcher of this launch.
        this@WomanHealthViewModel.viewModelScope.launch(Dispatchers.Main) {
            // 在 IO 线程生成日历数据，经三步处理后收集
            flow(WomanHealthViewModelUpdateAllCalendarClosure1x1()).flowOn(Dispatchers.IO)
                .catch(WomanHealthViewModelUpdateAllCalendarClosure1x2(this@WomanHealthViewModel))
                .onStart(WomanHealthViewModelUpdateAllCalendarClosure1x3(this@WomanHealthViewModel))
                .onCompletion(WomanHealthViewModelUpdateAllCalendarClosure1x4(this@WomanHealthViewModel))
                .collect(MapCollector(this@WomanHealthViewModel))
        }
    }

    suspend fun fetchConfig(): ApiLsResponse<WomanConfigBean> {
        return repository.getConfig(ArrayMap<String, Any>())
    }

    suspend fun saveHealthConfig(
        menstrualLength: Int,
        periodLength: Int,
        latestDate: Long,
        smartPrediction: Boolean,
    ): ApiLsResponse<String> {
        val map = HashMap<String, Any>()
        map["menstruationLength"] = menstrualLength
        map["periodLength"] = periodLength
        // The date arrives in milliseconds and is sent in seconds, while the smart-prediction flag
        // becomes 1 or 0.
        map["latestMenstruationDay"] = latestDate / 1000
        map["forecast"] = if (smartPrediction) 1 else 0
        return repository.saveConfig(map)
    }

    /**
     * 症状数据存储
     * @param symptoms 症状
     * @param menstrualVolume 经量
     * @param remarkTime 毫秒时间戳
     */
    suspend fun submitSymptoms(
        symptoms: List<String>,
        menstrualVolume: String,
        remarkTime: Long
    ): ApiLsResponse<String> {
        val map = HashMap<String, Any>()
        map["symptoms"] = symptoms
        map["menstrualVolume"] = menstrualVolume
        // Stored in seconds, the same unit that findSymptomSave and remarkTimes compare against.
        map["remarkTime"] = remarkTime / 1000
        return repository.saveSymptoms(map)
    }

    fun getSymptoms(startTime: Long, endTime: Long) {
        val map = HashMap<String, Any>()
        map["startTime"] = startTime / 1000
        map["endTime"] = endTime / 1000
        launchWithLoading(block = {
            repository.getSymptoms(map)
        }, success = {
            // 经量 和症状任意一个保存标注
            it.data?.let { data ->
                val filter = data.filter {
                    // A day counts as marked when it has a volume or at least one symptom; a
                    // record with volume "" and null symptoms is dropped.
                    it.menstrualVolume.isNotEmpty() || !it.symptoms.isNullOrEmpty()
                }
                // The set is replaced as a whole, so days missing from this response lose their
                // mark. The live data below is set even when data is null.
                remarkTimes =
                    filter.map { it.remarkTime }.toHashSet()
            }
            symptomSaveLiveData.value = it
        })
    }

    fun getSymptomsConfig() {
        launchWithLoading(block = {
            repository.getSymptomsConfig(ArrayMap<String, Any>())
        }, success = { response ->
            response.data?.forEach {
                it.children.forEach {
                    // Flattens the config tree so that a child can be found directly by its code.
                    symptomChildren[it.symptomCode] = it
                }
            }
            symptomConfigLiveData.value = response
        })
    }

    // 同步蓝牙
    fun sendBleWomenHealthNotify() {
        // The flow returned by bleRequest is collected by ConfigCollector inside the handling
        // launcher.
        launchWithLoadingHandling(block = {
            bleRequest(
                function = WomanHealthViewModelSendBleWomenHealthNotifyClosure1x1(this@WomanHealthViewModel)
            ).collect(ConfigCollector(this@WomanHealthViewModel))
        })
    }

    // 同步服务器
    fun pushConfigAndSyncMenstrual(){
        // The config is pushed to the device first, and then the local records are uploaded.
        PredictionManger.getInstance().setWomenHealthConfig2Device()
        syncMenstrualAll() // 同步本地经期记录
    }

    fun syncMenstrualAll(){
        // Copies the database records into a new list before the upload.
        val list = ArrayList<WomanMenstrualBean>()
        list.addAll(WomanDbManger.instance.getMenstrualBeans())
        getMenstrualAll(list)
    }

    /** Flips whether the bound watch counts as supporting women's health, and saves it. */
    fun toggleWomanMode() {
        val watchData = WatchDataHelper.getWatchData()
        watchData.watchConfig.isSupportWomenHealth = !watchData.watchConfig.isSupportWomenHealth
        WatchInfoSaver.save(watchData)
    }
}
