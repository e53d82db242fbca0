/*
 * Implements the watch control operations for one device family by turning each request into a
 * device command sent over the inherited connection. Flow methods build a cold channelFlow: inside
 * the producer they create a command, attach a configure tied to that producer scope, send it and
 * then suspend in awaitClose until the channel is closed or the collector cancels. Many flows hand
 * their whole body to separate closure objects that get the arguments and this helper. Callback
 * methods turn dates into command fields and attach a CmdConfigure whose result callback wraps the
 * success and failure lambdas.
 */
package com.brarivia.protocol.business.watch

import android.content.Context
import app.device.command.AlarmCommand
import app.device.command.EnableFeatureCommand
import app.device.command.EnableSensorCommand
import app.device.command.GenericCommand
import app.device.command.GpsHistoryCommand
import app.device.command.QueryBatteryCommand
import app.device.command.QueryDeviceInfoCommand
import app.device.command.QueryFirmwareCommand
import app.device.command.QueryHeartRateCommand
import app.device.command.QueryStatusCommand
import app.device.command.SetAlarmConfigCommand
import app.device.command.SetDisplayCommand
import app.device.command.SetThresholdCommand
import app.device.command.SetWorkoutConfigCommand
import app.device.command.StartScanCommand
import ble.protocol.operate.BleOperation
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.base.LatlngPoint
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.alnovan.common.HealthDataType
import com.brarivia.protocol.task.SendFileCallback
import com.brarivia.protocol.youcy.core.UteWatchControl
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import unnamed.AGPSReadyCommond
import java.util.Calendar
import java.util.Locale

/**
 * ute 设备实现类
 */
class UteWatchControlHelper : WatchControlHelper() {

    /**
     * 获取当前手表功能集
     */
    override fun getWatchFunConfigure(): Flow<WatchConfig> {
        // channelFlow is cold, so the cached check and any command send run again on every
        // collect, not once when the flow is created.
        return channelFlow {
            // With a cached watchConfig the value is emitted and the channel closed at once, so no
            // command goes to the watch.
            watchConfig?.let {
                trySend(it)
                close()
            }?: run {
                // No cached config: a QueryBatteryCommand is sent, and its reply is handled by
                // UteWatchFunConfigureCallback, which is given both this helper and this producer
                // scope.
                val command = QueryBatteryCommand()
                command.cmdConfigure = 
                    CmdConfigure()
                        .setResultCallback(UteWatchFunConfigureCallback(this@UteWatchControlHelper, this))
                
                // The safe call means a null connection sends nothing, and the flow then waits in
                // awaitClose without emitting.
                connection?.sendCommand(command)
            }
            // Keeps the producer suspended until the channel closes; in the cached branch close()
            // already ran, so this returns immediately. The empty block means nothing is
            // unregistered on cancellation.
            awaitClose { }
        }
    }

    /**
     * 设置运动状态
     */
    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> {
        // The whole producer body lives in the closure, which receives the request and this
        // helper.
        return channelFlow(UteWatchControlHelperUpdateSportStateClosure(sportRequest, this))
    }

    /**
     * 释放资源
     */
    override fun release() {
        super.release()
    }


    /**
     * 查询  心率 历史数据
     */
    fun <T> queryHeartData(year:Int,month:Int,day:Int,success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?){
        // The three date parts go straight into the command. Results come back only through
        // HeartDataCallback, built from the two lambdas, not through a flow; failure may be null.
        val command = SetThresholdCommand(year,month,day)
        command.cmdConfigure = 
            CmdConfigure()
                .setResultCallback(HeartDataCallback(success,failure))
        
        connection?.sendCommand(command)
    }



    /**
     * 获取免打扰模式状态
     */
    override fun onNoDisturbModel(): Flow<Boolean> {
        // The inner flow carries raw ByteArray replies. Unlike most calls here,
        // createCommonConfigure gets false as a second argument.
        val flow: Flow<ByteArray> = channelFlow {
            val command = GenericCommand()
            command.cmdConfigure = createCommonConfigure(this, false)
            connection?.sendCommand(command)
            awaitClose { }
        }
        // The byte flow is wrapped by a closure that turns it into the Boolean flow the caller
        // collects.
        return UteWatchControlHelperOnNoDisturbModelInlinedMapClosure(flow)
    }

    /**
     * 查询 睡眠历史数据 （历史）
     */
    fun <T> querySleepData(success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?){
        // Sleep history takes no date: the command is built with no arguments, whatever start time
        // the caller requested.
        val command = EnableFeatureCommand()
        command.cmdConfigure = 
            CmdConfigure()
                .setResultCallback(SleepDataCallback(success,failure))
        
        connection?.sendCommand(command)
    }

    /**
     * 获取闹钟数量
     */
    override fun queryAlarmMaxCount(): Flow<Int> {
        // The Int result is whatever the common configure delivers to this producer; this method
        // itself never emits or closes the flow.
        return channelFlow {
            val command = QueryHeartRateCommand()
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    /**
     * 查询  血氧 历史数据
     */
    fun <T> querySpo2Data(year:Int,month:Int,day:Int,hour:Int,minute:Int,success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?){
        // SpO2 is the only health query that also passes hour and minute, so its start point is
        // finer than a whole day.
        val command = SetWorkoutConfigCommand(year,month,day,hour,minute)
        command.cmdConfigure = 
            CmdConfigure()
                .setResultCallback(Spo2DataCallback(success,failure))
        
        connection?.sendCommand(command)
    }

    /**
     * 查询 步数 历史数据
     */
    fun <T> queryStepData(year: Int,month: Int,day: Int,success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?){
        // Same pattern as the heart query: year, month and day only, with results through
        // StepDataCallback.
        val command = SetDisplayCommand(year,month,day)
        command.cmdConfigure = 
            CmdConfigure()
                .setResultCallback(StepDataCallback(success,failure))
        
        connection?.sendCommand(command)
    }

    /**
     * 查询表盘状态
     */
    override fun queryPlateState(
        sendPlateRequest: SendPlateRequest
    ): Flow<Int> {
        // The closure is created without the request or this helper.
        return channelFlow(UteWatchControlHelperQueryPlateStateClosure())
    }


    /**
     * 初始化
     */
    override fun init(context: Context, bleOperation: BleOperation?) {
        // A new UteWatchControl is built only when there is no connection yet and a BLE operation
        // is given; a null bleOperation, or an existing connection, leaves bleConfig unchanged.
        if (connection == null && bleOperation != null) {
            bleConfig = UteWatchControl(context, bleOperation)
        }
    }

    /**
     * 获取手表运动状态
     */
    override fun queryWatchSportState(): Flow<Int> {
        // Each collect sends one StartScanCommand and then waits for the common configure to
        // deliver the Int sport state.
        return channelFlow {
            val command = StartScanCommand()
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    override fun readWatchMenu(): Flow<MenuBean> {
        // The closure is created without arguments, so everything it needs must come from
        // elsewhere.
        return channelFlow(UteWatchControlHelperReadWatchMenuClosure())
    }

    override fun resetDevice(): Flow<Any> {
        return channelFlow {
            // The reset command (0x10008, WatchConstant.Cmd.RESET_DEVICE), which ResetTask runs.
            val command = GenericCommand(0x10008)
            // The flow body emits nothing itself; any result reaches it only through the configure
            // built from this producer scope.
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    /**
     * 发送AGPS
     */
    override fun sendAGpsFile(
        aGPSReadyCommand: List<AGPSReadyCommond>,
        aGpsPathList: List<List<String>>,
        userWidth: Int
    ): Flow<Int> {
        // This one uses callbackFlow rather than channelFlow; the closure receives the ready
        // commands, the path lists, userWidth and this helper.
        return callbackFlow(UteWatchControlHelperSendAGpsFileClosure(aGPSReadyCommand,aGpsPathList,userWidth,this))
    }


    override fun sendBinFile(
        sendPlateRequest: SendPlateRequest,
        sendFileCallback: SendFileCallback?
    ): Flow<Int> {
        // The optional sendFileCallback is passed on to the closure next to the request, so
        // callers may get progress both there and through the returned Int flow.
        return channelFlow(UteWatchControlHelperSendBinFileClosure(sendPlateRequest, this, sendFileCallback))
    }


    /**
     * 向手表推送数据
     */
    override fun sendMsgToDevice(msgType: MsgType, title: String, msg: String): Flow<Any> {
        // Message type, title and text all go to the closure unchanged.
        return channelFlow(UteWatchControlHelperSendMsgToDeviceClosure(msgType, title, msg,this))
    }

    /**
     * 设置闹钟
     */
    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any?> {
        return channelFlow {
            // One configure is created per collect and shared by every alarm command below.
            val cmdConfigure = createCommonConfigure(this)
            // Each AlarmBean becomes its own AlarmCommand. A null list skips map and forEach, and
            // an empty list maps to nothing, so in both cases no command is sent but the flow
            // still waits in awaitClose.
            alarmList?.map {
                val command = AlarmCommand(it)
                command.cmdConfigure = cmdConfigure
                command
            }?.forEach {
                // Commands are sent one after another in list order, all carrying the same
                // cmdConfigure.
                connection?.sendCommand(it)
            }
            awaitClose { }
        }
    }

    /**
     * 设置亮屏时间
     */
    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetBrightTimeClosure(deviceParams, this))
    }

    /**
     * 设置心率测量模式
     */
    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetHeartMeasureModeClosure(measureModel, this))
    }

    /**
     * 设置久坐提醒参数
     */
    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetLongSitReminderClosure(longSitRequest, this))
    }

    /**
     * 设置公英寸
     */
    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetMetricInchClosure(deviceParams, this))
    }

    /**
     * 设置 免打扰
     */
    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetNoDisturbModelClosure(noDisturbRequest, this))
    }

    /**
     * 设置抬腕亮屏
     */
    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetRaiseUpEnableClosure(deviceParams, this))
    }

    /**
     * 设置运动目标
     */
    override fun setSportTarget(sportTarget: SportTarget, params: DeviceParams?): Flow<SportTarget> {
        // The closure gets the nullable params, this helper and the target; the flow type says it
        // yields SportTarget values.
        return channelFlow(UteWatchControlHelperSetSportTargetClosure(params,this,sportTarget))
    }

    /**
     * 设备连接
     */
    override fun bindDevice(userInfo: UserInfo): Flow<BindState> {
        return channelFlow(UteWatchControlHelperBindDeviceClosure())
    }

    /**
     * 设置时间格式
     */
    override fun setTimeFormat(is24Hour: Boolean): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetTimeFormatClosure(is24Hour, this))
    }

    /**
     * 获取电池
     */
    override fun getDeviceBattery(): Flow<String> {
        return channelFlow {
            // The battery flow is typed String, so the configure must deliver the reply as a
            // String.
            val command = QueryFirmwareCommand()
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    /**
     * 获取设备固件信息
     */
    override fun getDeviceInfo(): Flow<DeviceFwInfo> {
        return channelFlow {
            // Same send-and-wait pattern, with the reply delivered as DeviceFwInfo through the
            // common configure.
            val command = QueryStatusCommand()
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    override fun getDeviceSn(): Flow<String> {
        return channelFlow(UteWatchControlHelperGetDeviceSnClosure())
    }

    /**
     * 设置个人信息
     */
    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetUserInfoToWatchClosure(deviceParams,this))
    }

    /**
     * 获取设备历史数据
     */
    override fun <T> getHealthData(requestParams: HistoryDataRequest): Flow<List<T>> {
        return channelFlow(UteWatchControlHelperGetHealthDataClosure())
    }

    override fun setWatchMenuOrder(menuArray: ByteArray): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetWatchMenuOrderClosure())
    }

    /**
     * 按数据类型查询历史健康数据，结果通过回调返回
     */
    override fun <T> fetchHealthData(
        requestParams: HistoryDataRequest,
        success: (List<T>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Calendar.getInstance uses the default time zone, so the fields below are local time of
        // the phone. The locale does not change year, month, day, hour or minute.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = requestParams.startTime
        val y = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March timestamp reads 2 and is sent as 3. HOUR_OF_DAY
        // runs 0 to 23, so 2:30 pm gives hour 14, minute 30.
        val m = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Step and heart pass only the date, SpO2 adds hour and minute, and sleep uses none of
        // them. Any other data type falls to the empty else branch, where no command is sent and
        // neither success nor failure is called.
        when(requestParams.dataType){
            HealthDataType.STEP -> {
                queryStepData(y, m, day, success, failure)
            }
            HealthDataType.SLEEP -> {
                querySleepData(success, failure)
            }
            HealthDataType.HEART -> {
                queryHeartData(y, m, day, success, failure)
            }
            HealthDataType.SPO2 -> {
                querySpo2Data(y, m, day, hour, minute, success, failure)
            }
            else -> {}
        }
    }

    /**
     * 设置天气
     */
    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any> {
        return channelFlow(UteWatchControlHelperSetWeatherClosure(city,weatherInfoList,this))
    }

    override fun getHistoryGpsData(
        startDate: Calendar,
        endDate: Calendar,
        success: (List<LatlngPoint>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Both Calendar objects go to the command as they are; results come back as LatlngPoint
        // lists through LatlngCallback.
        val command = GpsHistoryCommand(startDate,endDate)
        command.cmdConfigure = 
            CmdConfigure()
                .setResultCallback(LatlngCallback(success,failure))
        
        connection?.sendCommand(command)
    }

    /**
     * 获取历史运动数据
     */
    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        // The closure receives the request and this helper; getSportDataOnSportEnd reuses this
        // same flow.
        return channelFlow(UteWatchControlHelperGetHistorySportDataClosure2(historyDataRequest, this))
    }

    override fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Same field extraction as fetchHealthData, but with the default locale. The fields still
        // follow the default time zone, and MONTH gets the same +1.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = historyDataRequest.startTime
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // All five start-time fields go into a SetAlarmConfigCommand, and sport records come back
        // through SportDataCallback rather than through a flow.
        val command = SetAlarmConfigCommand(y,m,day,hour,minute)
        command.cmdConfigure = 
            CmdConfigure()
                .setResultCallback(SportDataCallback(success,failure))
        
        connection?.sendCommand(command)
    }

    override fun getMtuSize(): Flow<Int> {
        return channelFlow {
            // The MTU value reaches this flow only through the common configure; the method sends
            // the command and waits.
            val command = QueryDeviceInfoCommand()
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    /**
     * 获取用户闹钟信息
     */
    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return channelFlow(UteWatchControlHelperSyncWatchAlarmListClosure())
    }


    /**
     * 获取表盘参数
     */
    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return channelFlow {
            // Watch-face parameters come back as WatchFaceInfo through the configure built for
            // this producer.
            val command =  EnableSensorCommand()
            command.cmdConfigure = createCommonConfigure(this)
            connection?.sendCommand(command)
            awaitClose { }
        }
    }

    /**
     * 更新手机通话状态
     */
    override fun updateMobCallStatus(status: Boolean, name: String): Flow<Any> {
        // The call status and caller name go to the closure with this helper.
        return channelFlow(UteWatchControlHelperUpdateMobCallStatusClosure(status, name, this))
    }

    /**
     * 获取本次 运动结束后 运动数据
     */
    override fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        // No separate end-of-sport command exists here: the same request simply goes through the
        // history-sport flow.
        return getHistorySportData(historyDataRequest)
    }

    /**
     * 推送音乐和音量
     */
    override fun updateMusic(
        musicInfo: MusicInfo?,
        volumeInfo: VolumeInfo?
    ): Flow<Int> {
         // Both musicInfo and volumeInfo may be null; the closure receives them as they are, with
         // this helper.
         return channelFlow(UteWatchControlHelperUpdateMusicClosure(musicInfo, volumeInfo, this))
    }
}
