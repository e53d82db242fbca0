/*
 * Sets up and tears down sport data handling. initSportManager clears the running flag, sets the
 * cached sport type to running, creates a watch helper and registers its BLE observer, then checks
 * for stored local sport data to upload. The local helper is created lazily on first use and lives
 * as long as the object.
 */
package com.caldatro.hayloufun.sport.data.manager

import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager

object SportDataManager : ISportDataHelper {

    //待上传的本地运动数据
    private val mSportDataLocalUpdateHelper by lazy { SportDataLocalUpdateHelper() }

    //和手表交互获取到的实时运动数据
    private var mSportDataByWatchHelper: SportDataFromWatchHelper? = null

    const val TAG = "SportDataHelper"

    //标记运动是否正在进行中
    var isSportRunning = false

    //初始化
    fun initSportManager() {
        //1.初始化运动状态
        isSportRunning = false

        SportCache.sportType = SportTypeManager.SPORTTYE_RUNNING

        //2.手环实时运动数据
        mSportDataByWatchHelper = SportDataFromWatchHelper()
        mSportDataByWatchHelper?.registerBleStateObserver()

        //3.检查并上传本地运动数据
        mSportDataLocalUpdateHelper.checkAndUploadSportData()
    }

    override fun onClear() {
        //将 sportDataByWatchHelper 当做LifeCycle 管理
        mSportDataByWatchHelper?.onClear()
        // After this, a second onClear does nothing until initSportManager creates a new helper.
        mSportDataByWatchHelper = null
    }

    //开始同步本地运动数据到机器
    fun updateLocalSportData() {
        mSportDataLocalUpdateHelper.syncAndUpdateLocalSportData()
    }
}
