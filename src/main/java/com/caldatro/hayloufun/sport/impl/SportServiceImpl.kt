/*
 * Provides the ISportInfo service that ARouter hands to other modules. It formats sport values for
 * display and fetches today's totals and the latest records through a lazily created
 * SportRepository on an IO coroutine. It also opens a record's detail screen. Local data upload
 * and cache reset are forwarded to SportDataManager and SportTypeManager.
 */
package com.caldatro.hayloufun.sport.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.metrics.TimeUtil
import app.log.DateUtils
import app.view.util.DistanceFormatter
import app.resources.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.showToast
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ARouter looks this service up by this path.
 */
@Route(path = "/sport/sportInfo")
class SportServiceImpl : ISportInfo {

    private val mSportRepository by lazy { SportRepository() }

    /**
     * Example: 120 becomes "120" followed directly by the localized kcal text, with no space.
     */
    override fun getSportCal(totalKcal: Int) = "${totalKcal}${Utils.getApp().getString(StringIds.sport_kcal)}"


    /**
     * 运动标题
     */
    override fun getSportDistance(sportType: Int, totalDistance: String): String {
        // When getSportShowType returns 0, the distance is left empty, so the result is the type
        // title followed by one space.
        val showDistance = SportTypeManager.getSportShowType(sportType) != 0
        val dis = if (showDistance) DistanceFormatter.format(totalDistance.toFloat()) else ""

        val sportTypeName = SportTypeManager.getSportTypeData(sportType).title
        return "${sportTypeName} ${dis}"
    }

    override fun getSportDrawable(sportType: Int): Drawable? {
        return Utils.getApp()
            .getDrawable(SportTypeManager.getSportTypeData(sportType).iconRes)
    }

    override fun getSportDuration(duration: Int): String {
        return TimeUtil.formatDuration(duration.toLong())
    }

    override fun init(context: Context) {

    }

    override fun getTodaySportTotal(superType: Int, resultsListerer: (ApiLsResponse<SportRecordTotal>) -> Unit) {
        // A superType of 0 is sent as an empty string, and any other value as its decimal text,
        // for example 3 becomes "3".
        val sportTypeBack = if (superType ==0) "" else "$superType"
        //当天接口
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["timeZone"] = DateUtils.getCurrentTimeZone()
        hashMap["superType"] = sportTypeBack
        //获取今日开始时间
        val today = DateUtils.startOfDayOf(Date().time).time
        // Start of the current day, turned from epoch milliseconds into seconds by integer
        // division.
        hashMap["recordTime"] = today/1000
        GlobalScope.launch(Dispatchers.IO) {
            // runCatching swallows any failure, so on error the listener is never called. On
            // success it is called on the IO thread, not the main thread.
            runCatching { mSportRepository.getSportRecordTotal(hashMap) }.onSuccess {
                resultsListerer(it)
            }
        }
    }

    override fun getSportRecord(resultsListerer: (ApiLsResponse<ArrayList<SportRecordResponse>>) -> Unit) {
        //获取当前最新3条数据
        val hashMap = LinkedHashMap<String, Any>()
        // Asks for the first page with three entries and an empty superType.
        hashMap["pageNo"] = 1
        hashMap["pageSize"] = 3
        hashMap["superType"] = ""
        hashMap["timeZone"] = DateUtils.getCurrentTimeZone()
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { mSportRepository.getSportRecord(hashMap) }.onSuccess {
                resultsListerer(it)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun getSportTime(recordTime: Long): String {
        val dateFormat = SimpleDateFormat("HH:mm")
        // recordTime is read as epoch milliseconds. A span of 0 formats that instant itself as
        // hours and minutes, such as 14:05, in the default time zone.
        return TimeUtils.getString(recordTime, dateFormat, 0, TimeConstants.MSEC)
    }

    override fun jumpSportRecord(recordTime: String, sportType: Int) {
        //跳转到指定结果
        if (!TextUtils.isEmpty(recordTime)) {
            ARouter.getInstance()
                .build("/sport/SportDetailActivity")
                .withInt(SportDetailActivity.KEY_SPORT_OPEN_TYPE, SportDetailActivity.TYPE_FROM_RECORD)
                .withString(SportDetailActivity.KEY_SPORT_ID, "$recordTime")
                .withInt(SportDetailActivity.KEY_SPORT_TYPE, sportType) //运动类型
                .navigation()
        } else {
            showToast("can't find  id")
        }

    }



    /**
     * 刷新本地运动数据
     */
    override fun updateLocalSportData() {
        SportDataManager.updateLocalSportData()
    }

    /**
     * 清除运动缓存
     */
    override fun resetSportCache() {
        // Only SportTypeManager is cleared here. The state held in SportDataManager is left as it
        // is.
        SportTypeManager.onClear()
    }

    override fun getSportSuperType(type: Int): Int {
        return SportTypeManager.getMainTypeByType(type)
    }

}
