/*
 * Converts sport data between the device record, the stored table row and the in-progress session
 * object. It also formats pace, split time and stroke names for display. The two merge methods
 * pick a source record and check that its start lies within 15 seconds of the session start. They
 * then overwrite session fields in place with the source's positive or plausible values and return
 * that same object. Saving goes the other way, building a new table row from the session and
 * inserting it. Session times are seconds while device and table times are milliseconds, so each
 * crossing divides or multiplies by 1000.
 */
package app.metrics

import app.common.NumberFormatUtils
import app.device.util.ContextHolder
import app.device.util.DistanceUtils
import app.resources.StringIds
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.SportTable
import com.brarivia.protocol.data.bean.SportData
import java.util.Date
import kotlin.math.abs

/**
 * 运动数据转换工具。
 * Sport data conversion utilities.
 */
object SportDataConverter {
    /**
     * 格式化配速。
     * 根据当前距离单位计算配速字符串。
     */
    fun formatPace(time: Long, distance: Float): String {
        // A zero or negative time gives the placeholder, which also keeps the divisions below from
        // dividing by zero.
        if (time <= 0) {
            return "--";
        }
        return if (DistanceUtils.isKmUnit()) {
            // Passes distance per hour: distance 5 with time 1800 gives 5 * 3600 / 1800 = 10,
            // which formatPaceKm turns into the pace text.
            DistanceFormatter.formatPaceKm(distance * 3600 / time)
        } else {
            // 换算为英里
            DistanceFormatter.formatPaceMile(distance * 3600 * 0.6213711 / time)
        };

    }

    /**
     * 格式化分段时间。
     * 将秒数转换为分秒格式字符串。
     */
    fun formatSplitTime(seconds: Int): String {
        // Zero or negative seconds give the placeholder instead of a formatted value.
        if (seconds <= 0) {
            return "--'--''";
        }
        return NumberFormatUtils.secondsToMs(seconds);
    }

    /**
     * 获取游泳泳姿名称。
     * 根据泳姿类型返回本地化名称。
     */
    fun getSwimStrokeName(type: Int): String {
        // Codes 1 to 5 select a stroke name; code 5 and any unknown code both fall back to the
        // medley string.
        return when (type) {
            1 -> ContextHolder.getStringRes(StringIds.swim_free_style);   // 自由泳
            2 -> ContextHolder.getStringRes(StringIds.swim_breaststroke);    // 蛙泳
            3 -> ContextHolder.getStringRes(StringIds.swim_backstroke);  // 仰泳
            4 -> ContextHolder.getStringRes(StringIds.swim_butterfly);        // 蝶泳
            5 -> ContextHolder.getStringRes(StringIds.swim_medley); // 混合泳
            else -> ContextHolder.getStringRes(StringIds.swim_medley);
        }
    }

    /**
     * 合并最新的运动数据记录。
     * 将最新的SportData合并到SportRunningData中。
     */
    fun mergeLatestSportData(
        sportDatas: List<SportData>,
        sportRunningData: SportRunningData
    ): SportRunningData {
        var latestData: SportData? = null;
        // Scans once for the record with the largest endTime; because the comparison is strict,
        // the first of several equal endTimes is kept.
        if (sportDatas.iterator().hasNext()) {
            val iterator = sportDatas.iterator();
            latestData = iterator.next();
            var maxEndTime = latestData.endTime;

            while (iterator.hasNext()) {
                val current = iterator.next();
                if (maxEndTime < current.endTime) {
                    maxEndTime = current.endTime;
                    latestData = current;
                }
            }
        }

        // Merges only when the record start, converted from milliseconds, is within 15 seconds of
        // the session start: session 1000 with record 1012000 gives |1000 - 1012| = 12, so it
        // merges. An empty list leaves latestData null and returns the input unchanged.
        if (null != latestData
            && abs(sportRunningData.startTime - latestData.startTime / 1000L) <= 15
        ) {
            sportRunningData.startTime = latestData.startTime / 1000;
            sportRunningData.endTime = latestData.endTime / 1000;
            // Counts are copied only when positive, so a zero in the record keeps the session's
            // existing value.
            if (latestData.steps > 0) sportRunningData.totalSteps = latestData.steps;
            if (latestData.cal > 0) sportRunningData.totalKcal = latestData.cal.toString();
            if (latestData.duration > 0) sportRunningData.duration = latestData.duration.toLong();
            // Divides record distance by 1000, so 2500 becomes 2.5; mergeSportTable copies its
            // distance without scaling.
            if (latestData.distance > 0) sportRunningData.totalDistance =
                (latestData.distance / 1000f);
            if (latestData.speed > 0) sportRunningData.pace = latestData.speed;
            val heartRate = latestData.heartArray;
            // When present, the heart-rate array replaces the whole list rather than appending to
            // it.
            if (heartRate != null) {
                sportRunningData.hrs = heartRate.toMutableList();
            }
            val avg = latestData.avrHeartRate;
            // Heart rates of 40 or below are ignored, leaving the session's earlier value in
            // place.
            if (avg > 40) {
                sportRunningData.avrHeartRate = avg;
            }
            val max = latestData.maxHeartRate;
            if (max > 40) {
                sportRunningData.maxHeartRate = max;
            }
            val min = latestData.minHeartRate;
            if (min > 40) {
                sportRunningData.minHeartRate = min;
            }
        }
        // Returns the same instance it was given, now modified.
        return sportRunningData;
    }

    /**
     * 合并SportTable记录与运动数据。
     * 将数据库中的SportTable覆盖到SportRunningData中。
     */
    fun mergeSportTable(
        latestTable: SportTable?,
        sportRunningData: SportRunningData
    ): SportRunningData {
        // Uses the same 15-second rule with the table's Date start converted to seconds; a null
        // table returns the input unchanged. Both startTime and endTime must be non-null here,
        // since the !! operator throws on null.
        if (latestTable != null
            && abs(sportRunningData.startTime - latestTable.startTime!!.time / 1000L) <= 15
        ) {
            sportRunningData.startTime = latestTable.startTime!!.time / 1000;
            sportRunningData.endTime = latestTable.endTime!!.time / 1000;
            if (latestTable.steps > 0) sportRunningData.totalSteps = latestTable.steps;
            if (latestTable.cal > 0) sportRunningData.totalKcal = latestTable.cal.toString();
            if (latestTable.duration > 0) sportRunningData.duration = latestTable.duration.toLong();
            // Copies table distance as stored, with no division by 1000.
            if (latestTable.distance > 0) sportRunningData.totalDistance =
                latestTable.distance;
            if (latestTable.speed > 0) sportRunningData.pace = latestTable.speed;
            val heartRate = latestTable.heartrate;
            if (heartRate != null) {
                sportRunningData.hrs = heartRate.toMutableList();
            }
            val avg = latestTable.avrHeartRate;
            if (avg > 40) {
                sportRunningData.avrHeartRate = avg;
            }
            val max = latestTable.maxHeartRate;
            if (max > 40) {
                sportRunningData.maxHeartRate = max;
            }
            val min = latestTable.minHeartRate;
            if (min > 40) {
                sportRunningData.minHeartRate = min;
            }
        }
        return sportRunningData;
    }

    /**
     * 保存运动记录到本地数据库。
     * 将SportRunningData转换为SportTable并插入。
     */
    fun saveSportRecord(sportRunningData: SportRunningData, isUpdate: Boolean) {
        // Builds a fresh row on each call; the isUpdate flag is stored as passed in.
        val sportTable: SportTable = SportTable()
        // 将时间转换为毫秒（乘以1000）
        sportTable.startTime = Date(sportRunningData.startTime * 1000L)
        sportTable.endTime = Date(sportRunningData.endTime * 1000L)
        sportTable.duration = sportRunningData.duration.toInt()
        sportTable.steps = sportRunningData.totalSteps
        // totalKcal is kept as text in the session, so it is parsed back to a float and toInt
        // drops the fraction.
        sportTable.cal = FloatParser.parseFloat(sportRunningData.totalKcal).toInt()
        sportTable.type = sportRunningData.sportType
        sportTable.speed = sportRunningData.pace
        sportTable.coordType = sportRunningData.coordType
        sportTable.distance = sportRunningData.totalDistance
        sportTable.points = sportRunningData.points
        // Copies the heart-rate list into a new IntArray for the row.
        sportTable.heartrate = sportRunningData.hrs.toIntArray()
        sportTable.bleAddress = (WatchDataHelper.curDeviceAddressObServer.value ?: "")
        sportTable.isUpdate = isUpdate
        sportTable.dataSource = sportRunningData.dataSource
        //补充目标
        sportTable.target = StringArrayCodec
            .encode(
                arrayOf(
                    sportRunningData.targetValue.toString(),
                    sportRunningData.targetType.toString()
                )
            )
        // The row is handed to CommonUtil.insertSport only after every field, including the
        // encoded target pair, is set.
        CommonUtil.insertSport(sportTable)
    }
}
