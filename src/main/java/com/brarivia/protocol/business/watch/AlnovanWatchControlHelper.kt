/*
 * Carries out watch-control requests for one watch protocol by turning each one into a command
 * sent over connection, and hands back the answer either as a Flow or through success and error
 * callbacks. Most Flow methods have one shape. Inside channelFlow they build a command, attach a
 * CmdConfigure from createCommonConfigure that is bound to the producer scope, send it, and then
 * wait in awaitClose. Longer bodies live in closure classes passed to channelFlow or flow.
 * Multi-step operations chain flows with flatMapConcat, so each step starts only after the
 * previous one emits. Every send goes through connection?., so nothing is sent while connection is
 * null.
 */
package com.brarivia.protocol.business.watch

import android.content.Context
import ble.protocol.operate.BleOperation
import app.protocol.command.BatteryCommand
import app.protocol.command.CancelCommand
import app.protocol.command.ConnectCommand
import app.protocol.command.DeviceInfoCommand
import app.protocol.command.DoNotDisturbCommand
import app.protocol.command.FactoryResetCommand
import app.protocol.command.IntervalCommand
import app.protocol.command.LimitCommand
import app.protocol.command.MenuReadCommand
import app.protocol.command.PingCommand
import app.protocol.command.PlateConfigCommand
import app.protocol.command.ReadCommand
import app.protocol.command.RebootCommand
import app.protocol.command.ReminderCommand
import app.protocol.command.AlarmSetCommand
import app.protocol.command.SleepCommand
import app.protocol.command.StatusQueryCommand
import app.protocol.command.StopCommand
import app.protocol.command.SyncCommand
import app.protocol.command.TimeRangeCommand
import app.protocol.command.UnbindCommand
import app.protocol.command.VersionCommand
import app.protocol.command.WriteCommand
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.alnovan.bean.BigDataType
import com.brarivia.protocol.alnovan.common.HealthDataType
import com.brarivia.protocol.alnovan.core.AlnovanWatchControl
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil
import com.brarivia.protocol.task.SendFileCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import okhttp3.internal.toHexString
import unnamed.AGPSReadyCommond

/**
 * 手表逻辑控制
 */
class AlnovanWatchControlHelper : WatchControlHelper() {
  /**
   * Answers from the cached watchConfig when it is set, sending it once and closing right away, so
   * the later awaitClose returns at once. Otherwise it sends a BatteryCommand whose result
   * callback is handed both this helper and the producer scope, which lets it emit into and close
   * this flow.
   */
  override fun getWatchFunConfigure(): Flow<WatchConfig> = channelFlow {
    if (watchConfig != null) {
      trySend(watchConfig!!)
      close()
    } else {
      val cmd = BatteryCommand()
      cmd.cmdConfigure = CmdConfigure().apply {
        setResultCallback(WatchFunConfigureCallback(this@AlnovanWatchControlHelper, this@channelFlow))
      }
      connection?.sendCommand(cmd)
    }
    awaitClose { }
  }

  /**
   * The configure is tied to this producer scope. awaitClose keeps the flow alive after
   * sendCommand returns, because channelFlow would otherwise complete as soon as the block ended.
   * Only closing the channel or cancelling the collector ends it.
   */
  override fun queryWatchSportState(): Flow<Int> = channelFlow {
    val cmd = StatusQueryCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  /**
   * The closure classes implement suspend (ProducerScope<T>) -> Unit and are passed straight to
   * channelFlow. They get this helper so they can reach connection and createCommonConfigure.
   */
  override fun setHeartWarning(min: Int, max: Int): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetHeartWarningClosure(min, max, this))

  override fun getDeviceSn(): Flow<String> = channelFlow {
    val cmd = FactoryResetCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun setSportTarget(
    sportTarget: SportTarget, params: DeviceParams?
  ): Flow<SportTarget> = channelFlow(AlnovanWatchControlHelperSetSportTargetClosure(sportTarget, this))

  override fun setToDoList(
    sort: Boolean, toDoList: List<BleToDoBean>?
  ): Flow<Any?> = channelFlow(AlnovanWatchControlHelperSetToDoListClosure(sort, toDoList!!, this))

  /**
   * Callback form, with no Flow returned. SportDataResultCallback routes results to success and
   * failures to error. The range is passed on without checking that start comes before end.
   */
  override fun fetchHistorySportData(
    historyDataRequest: HistoryDataRequest,
    success: (List<SportData>) -> Unit,
    error: ((Exception) -> Unit)?
  ) {
    // 获取开始时间和结束时间
    val startTime = historyDataRequest.startTime
    val endTime = historyDataRequest.endTime
    val cmd = IntervalCommand(startTime, endTime)
    cmd.apply {
      cmdConfigure = CmdConfigure().apply {
        setResultCallback(SportDataResultCallback(success, error))
      }
    }
    connection?.sendCommand(cmd)
  }

  override fun setTimeFormat(is24Hour: Boolean): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetTimeFormatClosure(is24Hour, this))

  override fun onNoDisturbModel(): Flow<Boolean> = channelFlow {
    val cmd = ReadCommand()
    cmd.cmdConfigure = createCommonConfigure(this, false)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun synAppInfo(syncAppInfoCmd: ReminderCommand): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSynAppInfoClosure(syncAppInfoCmd, this))

  override fun bindDevice(userInfo: UserInfo): Flow<BindState> =
    channelFlow(AlnovanWatchControlHelperBindDeviceClosure())

  override fun getPowerSavingModel(): Flow<Int> = channelFlow {
    val cmd = VersionCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose()
  }

  override fun sendBinFile(
    sendPlateRequest: SendPlateRequest, callback: SendFileCallback?
  ): Flow<Int> = channelFlow(AlnovanWatchControlHelperSendBinFileClosure(sendPlateRequest, this, callback))

  /**
   * Gives the command ID of the task the connection is running now. It is null when there is no
   * connection, no current task or no command.
   */
  override fun getDefaultValue(): Int? = connection?.currentTask?.command?.cmdId

  /**
   * Maps the call flag onto a message type: true sends CALL_IN and false sends CALL_REJECT. The
   * caller name goes in as the title and the body is empty.
   */
  override fun updateMobCallStatus(isCallSup: Boolean, name: String): Flow<Any> =
    sendMsgToDevice(if (isCallSup) MsgType.CALL_IN else MsgType.CALL_REJECT, name, "")

  /**
   * Sends no command and only registers a SportDataListener on the connection. The listener is
   * given this producer scope so it can push the data. Each collection registers a new listener.
   */
  override fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> =
    channelFlow {
      connection?.addReceiver(SportDataListener(this@channelFlow, this@AlnovanWatchControlHelper))
      awaitClose { }
    }

  /**
   * Two steps run in order. Each value the first closure's flow emits is handed to the second
   * closure, and flatMapConcat collects that flow fully before taking the next value.
   */
  override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetLongSitReminderClosure(longSitRequest, this))
      .flatMapConcat(AlnovanWatchControlHelperSetLongSitReminderClosure2(longSitRequest, this))

  override fun setMetricInch(deviceParams: DeviceParams): Flow<Any?> =
    channelFlow(AlnovanWatchControlHelperSetMetricInchClosure(deviceParams, this))

  /**
   * Uses the stored MTU when it is positive. For example, 247 gives a flow that emits 247 and
   * completes with no device traffic. A stored 0 or negative value falls through to asking the
   * device.
   */
  override fun getMtuSize(): Flow<Int> {
    val mtuSize: Int = AlnovanSPUtil.instance.mtuSize
    if (mtuSize > 0) {
      return flow(AlnovanWatchControlHelperGetMtuSizeClosure(mtuSize))
    }
    return channelFlow {
      val cmd = SyncCommand()
      cmd.cmdConfigure = createCommonConfigure(this)
      connection?.sendCommand(cmd)
      awaitClose { }
    }
  }

  override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperUpdateSportStateClosure(sportRequest, this))

  override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetAlarmListClosure(alarmList!!, this))

  override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetUserInfoToWatchClosure(deviceParams, this))

  override fun <T> getHealthData(requestParams: HistoryDataRequest): Flow<List<T>> =
    channelFlow(AlnovanWatchControlHelperGetHealthDataClosure(requestParams, this))

  override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any?> =
    channelFlow(AlnovanWatchControlHelperSetRaiseUpEnableClosure(deviceParams, this))

  override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetHeartMeasureModeClosure(measureModel, this))

  /**
   * The command carries the enabled flag and both times from the request. The second closure runs
   * only for a value this flow emits, so it never starts before the first step answers.
   */
  override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any?> = channelFlow<Any> {
    val cmd = DoNotDisturbCommand()
    cmd.enabled = noDisturbRequest.isEnable
    cmd.startTime = noDisturbRequest.noDisturbStartTime
    cmd.endTime = noDisturbRequest.noDisturbEndTime
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }.flatMapConcat(AlnovanWatchControlHelperSetNoDisturbModelClosure2(noDisturbRequest, this))

  override fun syncNightSpo2Status(): Flow<Boolean> = channelFlow {
    val cmd = RebootCommand()
    val configure = createCommonConfigure(this)
    // This is the only command in this class whose configure priority is raised, here to HIGH. It
    // is set before the configure is attached to the command.
    configure.mPriority = CmdPriority.HIGH
    cmd.cmdConfigure = configure
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  /**
   * The files go out through the watch's A-GPS events, which chunk them by their own MTU, so
   * mtuSize is not used.
   */
  override fun sendAGpsFile(
    aGPSReadyCommand: List<AGPSReadyCommond>, aGpsPathList: List<List<String>>, mtuSize: Int
  ): Flow<Int> = flow(AlnovanWatchControlHelperSendAGpsFileClosure(aGPSReadyCommand, aGpsPathList))

  override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any?> =
    channelFlow(AlnovanWatchControlHelperSetWeatherClosure(city, weatherInfoList, this))

  override fun release() {
    super.release()
  }

  override fun sendMsgToDevice(msgType: MsgType, title: String, msg: String): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSendMsgToDeviceClosure(msgType, title, msg, this))

  override fun getDeviceInfo(): Flow<DeviceFwInfo> = channelFlow {
    val cmd = ConnectCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  /**
   * Both arguments must be non-null; either null throws NullPointerException when the flow is
   * built.
   */
  override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> =
    channelFlow(AlnovanWatchControlHelperUpdateMusicClosure(musicInfo!!, volumeInfo!!, this))

  /**
   * On device types "07" and "10" the plate ID is rewritten before sending. Firmware with
   * sdVersion 3 or lower always gets "fe". Newer firmware keeps its ID unless it is at least
   * 30000. Other device types send diy.plateId unchanged.
   */
  override suspend fun sendDiyWatchFaceImpl(diy: DiyWatchFaceInfo?, callback: SendPlateCallback?) {
    // diy!! throws NullPointerException for a null face. callback!! is checked only later, after
    // the ID has been rewritten.
    var plateId = diy!!.plateId
    val bytes = diy.plateData
    val client = AlnovanSPUtil.instance.client
    if (client.trueType == "07" || client.trueType == "10") {
      if (diy.sdVersion <= 3) plateId = "fe"
    }
    if (client.trueType == "07" || client.trueType == "10") {
      if (diy.sdVersion > 3) try {
        // Example for type "07" with sdVersion 5: "7530" parses to 30000 and becomes 20001 in hex,
        // "4e21", while "752f" parses to 29999 and stays. With sdVersion 2 the ID is already "fe"
        // and this block is skipped.
        if (Integer.parseInt(plateId, 16) >= 30000) {
          plateId = 20001.toHexString()
        }
      } catch (e: NumberFormatException) {
        // 非十六进制的表盘 ID 保持原样
      }
    }
    // sendPlate throws before any transfer when the plate bytes are null or empty.
    sendPlate(plateId, bytes, callback!!)
  }

  override fun setDrinkReminder(remindList: List<Reminder>?): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetDrinkReminderClosure(remindList!!, this))

  override fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> =
    channelFlow(AlnovanWatchControlHelperQueryPlateStateClosure(sendPlateRequest, this))

  override fun setDrinkSwitcher(isEnable: Boolean): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetDrinkSwitcherClosure(isEnable, this))

  override fun queryLanguageState(sendPlateRequest: SendPlateRequest): Flow<Int> =
    channelFlow(AlnovanWatchControlHelperQueryLanguageStateClosure(sendPlateRequest, this))

  override fun queryAlarmMaxCount(): Flow<Int> = flow(AlnovanWatchControlHelperQueryAlarmMaxCountClosure())

  override fun syncAppStatus(isEnable: Boolean): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSyncAppStatusClosure(isEnable, this))

  override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> =
    channelFlow(AlnovanWatchControlHelperGetHistorySportDataClosure2(historyDataRequest, this))

  override fun syncDrinkReminder(): Flow<List<Reminder>> = channelFlow {
    val cmd = AlarmSetCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun syncMedicineReminder(): Flow<List<Reminder>> = channelFlow {
    val cmd = SleepCommand()
    cmd.cmdConfigure = createCommonConfigure(this, false)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun syncRealHeartData(): Flow<RealHeart> = channelFlow {
    val cmd = LimitCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun syncRealStepData(): Flow<RealStepData> = channelFlow {
    val cmd = CancelCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  /**
   * 设置密钥 用于加密传输
   */
  fun setEncryptionKey(key: ByteArray) {
    // With no connection the key is silently ignored, so call init first. The cast relies on
    // connection having been built by init as a AlnovanWatchControl.
    if (connection != null) {
      (connection as AlnovanWatchControl).setSecretKey(key)
    }
  }

  override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> =
    channelFlow(AlnovanWatchControlHelperSetWomenHealthConfigClosure(womenHealthConfig, this))

  override fun getWomenHealthConfig(): Flow<WomenHealthConfig> = channelFlow {
    val cmd = WriteCommand()
    cmd.cmdConfigure = createCommonConfigure(this, false)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  /**
   * Callback form of getHealthData: ListResultCallback routes results to success and failures to
   * error.
   */
  override fun <T> fetchHealthData(
    requestParams: HistoryDataRequest,
    success: (List<T>) -> Unit,
    error: ((Exception) -> Unit)?
  ) {
    val type: HealthDataType = requestParams.dataType
    val startTime = requestParams.startTime
    val endTime = requestParams.endTime
    val timeZone = requestParams.timeZone
    // Equal times pass. For example, startTime 100 with endTime 50 sends nothing and calls error;
    // with no error callback the call simply returns.
    if (endTime >= startTime) {
      val cmd = TimeRangeCommand(type.dataType, startTime, endTime, timeZone)
      cmd.cmdConfigure = CmdConfigure().apply {
        setResultCallback(ListResultCallback(success, error))
      }
      connection?.sendCommand(cmd)
    } else {
      error?.invoke(java.lang.Exception("startTime is later endTime"))
    }
  }

  override fun syncWatchToDoList(): Flow<MutableList<BleToDoBean>> = channelFlow {
    val cmd = StopCommand()
    cmd.cmdConfigure = createCommonConfigure(this, false)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = channelFlow {
    val cmd = UnbindCommand()
    cmd.cmdConfigure = createCommonConfigure(this, false)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetBrightTimeClosure(deviceParams, this))

  override fun setMedicineReminder(remindList: List<Reminder>?): Flow<Any?> =
    channelFlow(AlnovanWatchControlHelperSetMedicineReminderClosure(remindList!!.toMutableList(), this))

  override fun setNightSpo2Monitor(isEnable: Boolean, startSec: Int): Flow<Any?> =
    channelFlow(AlnovanWatchControlHelperSetNightSpo2MonitorClosure(isEnable, startSec, this))

  override fun getDeviceBattery(): Flow<String> = channelFlow {
    val command = DeviceInfoCommand()
    command.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(command)
    awaitClose { }
  }

  override fun resetDevice(): Flow<Any> = channelFlow {
    val cmd = PingCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun readWatchMenu(): Flow<MenuBean> = channelFlow {
    val cmd = MenuReadCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun getPlateConfigInfo(): Flow<WatchFaceInfo> = channelFlow {
    val cmd = PlateConfigCommand()
    cmd.cmdConfigure = createCommonConfigure(this)
    connection?.sendCommand(cmd)
    awaitClose { }
  }

  override fun setWatchMenuOrder(watchMenu: ByteArray): Flow<Any> =
    channelFlow(AlnovanWatchControlHelperSetWatchMenuOrderClosure(watchMenu, this))

  /**
   * Builds one SendPlateRequest and runs three steps in order. First it gets the MTU, then it runs
   * the second plate closure for that MTU, then it calls sendBinFile for each value that step
   * emits.
   */
  suspend fun sendPlate(plateId: String, byte: ByteArray?, callback: SendPlateCallback) {
    if (byte == null || byte.isEmpty()) throw NullPointerException("plate data is null")
    val request = SendPlateRequest(BigDataType.PLATE, "", byte, plateId, 20)

    // collect suspends this function until the whole chain completes or fails. Each sendBinFile
    // value goes to the CompletionCollector built with the callback.
    getMtuSize().flatMapConcat(AlnovanWatchControlHelperSendPlateClosure2(request, this)).flatMapConcat {
      sendBinFile(request, callback)
    }.collect(CompletionCollector(callback))
  }

  /**
   * Builds the control object only when there is no connection yet and bleOperation is non-null. A
   * later call after a connection exists, or a call with null bleOperation, changes nothing.
   */
  override fun init(context: Context, bleOperation: BleOperation?) {
    if (connection == null && bleOperation != null) {
      bleConfig = AlnovanWatchControl(context, bleOperation)
    }
  }
}
