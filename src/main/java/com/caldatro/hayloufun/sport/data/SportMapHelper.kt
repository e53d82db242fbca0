/*
 * Builds a workout track from location fixes and derives distance and pace from it. parseSportData
 * sends each fix through GpsFixtureManager correction and drops repeated or too-short moves. It
 * appends accepted points, adds their spacing to mDistance and the shared sDistance, and asks
 * mControl to show or draw them. calculateRealSpeed(duration, totalDistance) is called on timer
 * ticks and computes pace through SpeedHelper. It runs only once parseSportData has set lastPoint
 * and lastSecondPoint with positive durations. The other calculateRealSpeed overload keeps its own
 * running distance from raw fixes and asks LibMotionALG for speed.
 */
package com.caldatro.hayloufun.sport.data

import android.location.Location
import com.caldatro.gps.GpsFixtureData
import com.caldatro.gps.GpsFixtureManager
import com.caldatro.gps.GpsSignal
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.hayloufun.sport.map.control.RunningMapControl.IRunningMapControl
import com.caldatro.lib_room.table.LatlngPoint
import com.brarivia.hayloufun.LibMotionALG
import app.sport.location.LocationTracker
import app.metrics.DebugLogger
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.device.util.DistanceUtils
import java.util.Date
import java.util.LinkedList
import kotlin.math.abs

class SportMapHelper{

    companion object {
        /**
         * Shared by every instance; it mirrors mDistance and is reset in init and on the first
         * track point.
         */
        var sDistance: Float = 0f
    }

    var mSportDistanceListener: ISportDistanceListener? = null
    /**
     * realSpeedFloat and realSpace are reciprocal through 3600, and realSpeed is realSpeedFloat
     * times 100 truncated; both calculateRealSpeed overloads overwrite all three.
     */
    var realSpeedFloat: Float = 0f
    var realSpeed: Int = 0
    var realSpace: Int = 0

    /**
     * Created on the first pace calculation, so it reads SportCache.sportType at that moment, not
     * when this helper is built.
     */
    val speedHelper by lazy {
        SpeedHelper()
    }


    /**
     * Running distance and the single previous point, used only by the LatlngPoint overload of
     * calculateRealSpeed.
     */
    private var mNotFilterDistance = 0f
    private var mNotFilterLatlng = LinkedList<LatlngPoint>()


    var mControl: IRunningMapControl? = null

    /**
     * Holds the first fix, then the most recently accepted one; onResume draws from it.
     */
    var latlngPoints: LinkedList<LatlngPoint> = LinkedList()

    //GPS定位到的坐标，并且进行了超过传感器过滤后的，用于生成轨迹
    var points: ArrayList<LatlngPoint> = ArrayList()

    //GPS定位到的原始坐标，未经传感器过滤
    var originalPoints: ArrayList<LatlngPoint> = ArrayList()

    /**
     * Passed to every drawPolyline call so the map control can tell paused segments apart.
     */
    var isPause = false

    /**
     * Moves shorter than this, in DistanceUtils units, are not added to the track or the distance.
     */
    private val MIN_DISTANCE_LIMIT = 1
    private var MAX_DISTANCE_LIMIT = 50 //两个点距离超过该值时剔除掉

    var mDistance: Float = 0f

    // 记录上一个点坐标位置
    var lastPoint: LatlngPoint
    // 记录上上一个点坐标位置
    var lastSecondPoint: LatlngPoint

    /**
     * Sliding window of recent lastPoint values, used by isStopSport.
     */
    private var mLastLatLngs = LinkedList<LatlngPoint>()

    /**
     * Rises for each repeated fix while the screen is locked, and resets once a fix differs from
     * the last track point.
     */
    var errCount = 0


    /**
     * Rides allow a wider jump limit; the zero-duration placeholder points keep calculateRealSpeed
     * idle until two real fixes arrive.
     */
    init {
        if (SportCache.sportType == SportTypeManager.SPORTTYPE_RIDE) {
            MAX_DISTANCE_LIMIT = 100
        }
        mDistance = 0f
        sDistance = mDistance
        // Must run before parseSportData calls doGpsFixture.
        GpsFixtureManager.getInstance().init(HyApplication.getContext())
        lastPoint = LatlngPoint(0.0, 0.0, 0)
        lastSecondPoint = LatlngPoint(0.0, 0.0, 0)
    }

    private fun calLatLngDistance(p1:LatlngPoint, p2:LatlngPoint):Float{
        return DistanceUtils.measureDistance(
            p1.latitude,
            p1.longitude,
            p2.latitude,
            p2.longitude
        )
    }

    interface ISportDistanceListener{
        fun calculateSpeedDistance(duration: Long, distance: Float)
    }


    /* 计算配速 */
    private fun calculateRealSpeedByOld(totalDistance: Float) {
        try {
            val sportRealSpeed: Float = LibMotionALG.getGPSSpeed(
                lastPoint.latitude.toFloat(),
                lastPoint.longitude.toFloat(),
                totalDistance,
                lastPoint.duration.toInt(),
                1
            )
            // Dividing 3600 by a non-positive speed is avoided by using 0.
            val realSpace = if (sportRealSpeed > 0) ((3600 / sportRealSpeed).toInt()) else 0
            DebugLogger.i("realSpeed:realSpace:${realSpace} realSpeedFloat ${sportRealSpeed} " +
                " latitude: ${lastPoint.latitude.toFloat()} ,longitude: ${lastPoint.longitude.toFloat()} " +
                ",time=${System.currentTimeMillis() / 1000},totalDistance=${totalDistance}")
        } catch (e: Exception) {
            // The local realSpace shadows the property, so this path changes no fields and only
            // logs.
            DebugLogger.e("onLocationChanged:calculateRealSpeed error=${e.localizedMessage}")
        }
    }

    /**
     * 计算实时配速
     */
    private fun calculateRealSpeedBySpeedHelper(totalDistance: Float) {
        /* 存放距离 */
        val sportRealSpeed = speedHelper.calculateRealSpeed(totalDistance)

        // Example: a pace of 300 gives realSpace 300, 3600/300 = 12 passed through
        // DistanceFormatter, and realSpeed 1200.
        if (sportRealSpeed > 0) {
            realSpace = sportRealSpeed.toInt()
            realSpeedFloat = FloatParser.parse(DistanceFormatter.format(3600.0f / sportRealSpeed))
            realSpeed = (realSpeedFloat * 100).toInt()
            DebugLogger.i("sportRealSpeed:new-realSpace:${realSpace} realSpeedFloat ${realSpeedFloat}")
        } else {
            // A zero pace from SpeedHelper (warm-up or no progress) zeroes all three outputs.
            DebugLogger.i("sportRealSpeed:new-realSpace 00")
            realSpace = 0
            realSpeedFloat = 0.0f
            realSpeed = 0
        }
    }

    /**
     * 防抖验证，采用当前点与列表点、列表中第一个点和队列点的距离
     */
    @Deprecated("废弃")
    private fun isAvaiableLatLngPoint(point: LatlngPoint): Boolean {
        // Keeps latlngPoints at one point. The first point is accepted, points closer than the
        // minimum are rejected, and farther than the maximum replaces the point but is rejected;
        // anything else replaces it and is accepted.
        if (latlngPoints.size == 0) {
            latlngPoints.offer(point)
            return true
        }
        val point1 = latlngPoints.peekFirst()
        val d1 = calLatLngDistance(point1, point)
        if (d1 < MIN_DISTANCE_LIMIT) { //和第一个点的距离小于最小距离
            return false
        }
        val point2 = latlngPoints.peekFirst()
        if (calLatLngDistance(point2, point) > MAX_DISTANCE_LIMIT) { //和第一个点的距离超过最大距离
            latlngPoints.poll()
            latlngPoints.offer(point)
            return false
        }
        latlngPoints.poll()
        latlngPoints.offer(point)
        return true
    }

    // 最近几个点坐标都相同时视为停止运动
    private fun isStopSport(): Boolean {
        // Fills to four entries while returning false. After that, each call drops the oldest
        // entry, appends lastPoint and reports stopped only if the dropped point exactly equals
        // all four held, so five consecutive equal samples.
        if (mLastLatLngs.size > 3) {
            val point = mLastLatLngs.pollFirst()
            mLastLatLngs.offerLast(lastPoint)
            var isStopSport = true
            for (point1 in mLastLatLngs) {
                // Both assignments together act as a running AND over latitude and longitude
                // equality.
                isStopSport =
                    if (isStopSport && point.latitude == point1.latitude) true else false
                isStopSport =
                    if (isStopSport && point.longitude == point1.longitude) true else false
                if (isStopSport == false) return false
            }
            return true
        } else mLastLatLngs.offer(lastPoint)
        return false
    }

    /**
     * 计算配速
     */
    fun calculateRealSpeed(duration: Int, totalDistance: Float) {

        // Requires two parseSportData calls with positive durations; the initial placeholders have
        // duration 0.
        if (lastPoint.duration > 0 && lastSecondPoint.duration > 0) {
            // DURATION_TIME is 3, so this block and the one below run on the same ticks, and
            // isStopSport only advances on those ticks.
            if (duration % speedHelper.DURATION_TIME == 0) {
                if (isStopSport()) {
                    realSpeedFloat = 0f
                    realSpace = 0
                    realSpeed = 0
                } else {
                    /* 不过滤距离计算 */
                    calculateRealSpeedBySpeedHelper(totalDistance)
                }
            }

            if (duration % 3 == 0) {
                /* 根据LibMotion间隔3秒算法计算 */
                calculateRealSpeedByOld(totalDistance)
            }
        }
    }

    /**
     * The first call only stores the point. Later calls add the distance from the stored point,
     * compute speed when the fix duration is a multiple of 3, and then replace the stored point.
     */
    fun calculateRealSpeed(latlng: LatlngPoint, speed: Float) {
        DebugLogger.i("onLocationChanged:calculateRealSpeed start mNotFilterLatlng.size=${mNotFilterLatlng.size}")
        if (mNotFilterLatlng.size < 1) {
            mNotFilterLatlng.offer(latlng)
            return
        }
        mNotFilterDistance += calLatLngDistance(mNotFilterLatlng.peekFirst(), latlng)
        if (latlng.duration.toInt() % 3 == 0) { //上报间隔为3s
            try {
                realSpeedFloat = LibMotionALG.getGPSSpeed(latlng.latitude.toFloat(), latlng.longitude.toFloat(), mNotFilterDistance, latlng.duration.toInt(), 1)
                DebugLogger.i("onLocationChanged:realSpeedFloat ${realSpeedFloat} " +
                        " latitude: ${latlng.latitude.toFloat()} ,longitude: ${latlng.longitude.toFloat()} ")
                // realSpace is 3600 over the library speed, or 0 when that speed is not positive.
                realSpace = if (realSpeedFloat>0) (3600 / realSpeedFloat).toInt() else 0
                realSpeed = (realSpeedFloat * 100).toInt()
            } catch (e: Exception) {
                DebugLogger.e("onLocationChanged:calculateRealSpeed error=${e.localizedMessage}")
            }
        }
        mNotFilterLatlng.poll()
        mNotFilterLatlng.offer(latlng)

    }

    fun onPause() {
        isPause = true
    }

    /**
     * Redraws from the last accepted point with isPause now false.
     */
    fun onResume() {
        isPause = false
        val p1 = latlngPoints.peekFirst()
        if (p1 != null) {
            mControl?.drawPolyline(p1.latitude, p1.longitude, isPause)
        }


    }



    fun parseSportData(
        location: Location,
        organLatitude: Double,
        organLongitude: Double,
        accuracy: Float,
        organSpeed: Float,
        duration: Long,
        isRunning: Boolean,
        time: Long
    ) {

        // Fixes arriving before the run starts are discarded entirely, including from
        // originalPoints.
        if(!isRunning){
            //未开始运动轨迹
            DebugLogger.e("parseSportData !isRun")
            return
        }
        var gpsSignal = GpsSignal.GPS_ON
        // An empty track tells the fixture step the sequence is starting.
        if (points.size == 0) {
            gpsSignal = GpsSignal.GPS_START
            DebugLogger.d("GpsSignal by GPS_START")
        }
        val doGpsFixture: GpsFixtureData = GpsFixtureManager.getInstance().doGpsFixture(
            organLatitude,
            organLongitude,
            location.altitude,
            location.getTime(),
            location.getAccuracy().toDouble(),
            location.getSpeed().toDouble(),
            gpsSignal
        )
        DebugLogger.i("Fixture:latitude: ${doGpsFixture.lat},longitude: ${doGpsFixture.lon} ")

        val Flatitude: Double = doGpsFixture.lat
        val Flongitude: Double = doGpsFixture.lon
        val flatlng = LatlngPoint(Flatitude, Flongitude, duration)
        // Updated before any filtering, so duplicate or short moves still advance the points that
        // gate and feed the pace calculation.
        lastSecondPoint = lastPoint
        lastPoint = LatlngPoint(Flatitude, Flongitude, duration)
        // Every fix while running is kept uncorrected, whatever the filters below decide.
        originalPoints.add(LatlngPoint(organLatitude, organLongitude, duration)) //原始点先存储下来

        if (latlngPoints.size == 0) {
            latlngPoints.offer(flatlng)
            DebugLogger.d("first latlngPoints ")
        }
        // The first corrected point starts the track at zero distance and is shown rather than
        // drawn as a line.
        if (points.size == 0) {
            DebugLogger.d("first point ")
            mControl?.showLocation(Flatitude, Flongitude)
            sDistance = 0f
            mDistance = sDistance
            points.add(flatlng)
            return
        }
        // This local shadows the property and means the last accepted track point.
        val lastPoint: LatlngPoint = points[points.size - 1]

        // Exact coordinate repeats are dropped; only the locked-screen case counts toward
        // errCount.
        if (lastPoint.latitude == flatlng.latitude &&
            lastPoint.longitude == flatlng.longitude) {
            var timeStr = ""
            if (time > 0L){
                timeStr = LocationTracker.TIME_FORMAT.format(Date(time))
            }
            if (HyApplication.sIsLockScreen){
                errCount ++
                DebugLogger.e("$timeStr point not updated lockScreen ${HyApplication.sIsLockScreen} isBackground ${HyApplication.sIsBackground} lockTime ${abs(System.currentTimeMillis() - HyApplication.lastLockScreen)}")
            }else{
                DebugLogger.e("$timeStr point not updated  ")
            }
            return
        }
        errCount = 0
        var diffDistance: Float = calLatLngDistance(lastPoint, flatlng)
        DebugLogger.d("DiffDistance $diffDistance diffTime ${flatlng.duration - lastPoint.duration} accuracy $accuracy isLockScreen:${HyApplication.sIsLockScreen} isBackground ${HyApplication.sIsBackground}")
        // Rejected points are not stored, so the next fix is measured from the older track point;
        // three 0.6 steps in a line pass on the third at 1.8.
        if (diffDistance < MIN_DISTANCE_LIMIT) {
            DebugLogger.d("point diffDistance less ${MIN_DISTANCE_LIMIT}")
            return
        }
        // Keeps latlngPoints holding just the newest accepted point.
        latlngPoints.poll()
        latlngPoints.offer(flatlng)

         points.add(flatlng)


        //如果记录的开始点超过1个点，则进行距离计算
        if (points.size > 1) {
            // The spacing is added only after passing both filters, so sDistance always equals the
            // polyline length.
            mDistance += diffDistance
            sDistance = mDistance

            mControl?.drawPolyline(Flatitude, Flongitude, isPause)
        }

    }

    /**
     * Clears raw-distance state and the listener; the track lists and distance totals are kept.
     */
    fun release(){
        mNotFilterLatlng.clear()
        mSportDistanceListener = null
    }


}
