/*
 * Turns a stream of cumulative distances, taken one per sampling tick, into a smoothed time per
 * 1000 distance units. calculateRealSpeed feeds a long-window queue, which falls back to a
 * short-window queue until it fills. Both paths share mLastSpeed, which damps sudden jumps. Window
 * sizes and the jump limit come from SportCache.sportType at construction.
 */
package com.caldatro.hayloufun.sport.data

import app.metrics.DebugLogger
import java.util.LinkedList

class SpeedHelper {
    private var mLastSpeed = 0.0F

    /**
     * Seconds assumed between successive distances; SportMapHelper calls in only on duration ticks
     * divisible by this value.
     */
    val DURATION_TIME = 3
    private var mDistanceSize = 4
    private var mSpeedIntervalLimit = 240
    private var mSmoothDistanceSize = 8


    private var mDistance = LinkedList<Float>()
    private var mSmoothDistance = LinkedList<Float>()

    /* 不平滑距离处理 */
    private fun getAccurateSpeed(distance: Float): Float {
        /* 将当前距离放到队列 */
        mDistance.offer(distance)

        /* 防止提前进行平滑处理 */
        if (mDistance.size < mDistanceSize) {
            // A queue of n distances spans n-1 intervals, so 0 means no pace yet until the queue
            // has filled.
            return 0.0F
        }

        /* 获取前面最早放进队列的距离 */
        val poll: Float = mDistance.pollFirst()

        /* 计算与最早距离的差值 */
        val stepDistance = distance - poll
        // No progress, or a shrinking total, returns 0 and leaves mLastSpeed unchanged.
        if (stepDistance <= 0.0F) return 0.0F

        // Example: with size 5 the window spans 4 intervals of 3 s, so covering 40 gives
        // 4*3*1000/40 = 300.
        val sportRealSpeed = ((mDistanceSize - 1) * DURATION_TIME * 1000) / stepDistance

        val speedGap = sportRealSpeed - mLastSpeed
        DebugLogger.i("sportRealSpeed:speedGap:${speedGap} ")
        if(mLastSpeed==0.0F || Math.abs(speedGap) <= mSpeedIntervalLimit ){
            mLastSpeed = sportRealSpeed
        }else{
            // A large jump moves only two thirds of the way: last 300, new 600, gap 300 over limit
            // 240 gives 600 - 100 = 500.
            mLastSpeed = sportRealSpeed - speedGap / 3
        }
        return mLastSpeed
    }

    /* 平滑距离处理 */
    private fun getSmoothSpeed(distance: Float): Float {
        mSmoothDistance.offer(distance)

        if (mSmoothDistance.size < mSmoothDistanceSize) {
            // Until the long queue fills, the short queue answers; after that getAccurateSpeed is
            // no longer fed.
            return getAccurateSpeed(distance)
        }

        val poll: Float = mSmoothDistance.pollFirst()
        val stepDistance = distance - poll
        if (stepDistance <= 0.0F) return 0.0F

        val sportRealSpeed = ((mSmoothDistanceSize - 1) * DURATION_TIME * 1000) / stepDistance

        val speedGap = sportRealSpeed - mLastSpeed
        DebugLogger.i("sportRealSpeed:speedGap:${speedGap} ")

        if(mLastSpeed==0.0F || Math.abs(speedGap) <= mSpeedIntervalLimit ){
            mLastSpeed = sportRealSpeed
        }else{
            mLastSpeed = sportRealSpeed - speedGap / 3
        }
        return mLastSpeed
    }

    /* 以距离计算每公里用时 */
    fun calculateRealSpeed(distance: Float): Float {

        return getSmoothSpeed(distance)
    }

    /**
     * Runs after the field initializers, so these values replace the defaults above.
     */
    init {
        when(SportCache.sportType){
            SportTypeManager.SPORTTYPE_RIDE->{
                mDistanceSize = 4
                mSpeedIntervalLimit = 300
                mSmoothDistanceSize = 6
            }
            SportTypeManager.SPORTTYPE_WALK->{
                mDistanceSize = 5
                mSpeedIntervalLimit = 180
                mSmoothDistanceSize = 8
            }
            else->{
                mDistanceSize = 5
                mSpeedIntervalLimit = 240
                mSmoothDistanceSize = 8

            }
        }
    }

}
